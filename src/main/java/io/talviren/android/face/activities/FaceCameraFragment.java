package io.talviren.android.face.activities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import zalmera.FaceCameraBaseFragment;

/**
 * A simple {@link FaceCameraBaseFragment} subclass.
 * Use the {@link FaceCameraFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FaceCameraFragment extends FaceCameraBaseFragment {

    /**
     * createFromParcel ignores the parcel's contents and always yields a fragment with no
     * arguments.
     */
    public static final Parcelable.Creator<FaceCameraFragment> CREATOR = new Parcelable.Creator<FaceCameraFragment>() {
        @Override
        public FaceCameraFragment createFromParcel(Parcel in) {
            return new FaceCameraFragment(in);
        }

        @Override
        public FaceCameraFragment[] newArray(int size) {
            return new FaceCameraFragment[size];
        }
    };

    public FaceCameraFragment() {
        // Required empty public constructor
    }

    /**
     * Nothing is read from the parcel, so the parcel's read position is left where it was.
     */
    public FaceCameraFragment(Parcel in) {
        super();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment FaceCameraFragment.
     */
    public static FaceCameraFragment newInstance(Method method, FaceRecognizer listener) {
        // The Bundle arguments survive fragment recreation. Unlike ActiveLivenessFragment, no
        // register flag or second listener is stored.
        FaceCameraFragment fragment = new FaceCameraFragment();
        Bundle args = new Bundle();
        args.putSerializable("method", method);
        args.putParcelable("listener", listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void readFromParcel(Parcel in) {

    }

    /**
     * Writes nothing, which matches the Parcel constructor reading nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
