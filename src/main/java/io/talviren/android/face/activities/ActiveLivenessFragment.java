/*
 * A fragment that packs its launch parameters into an argument Bundle and has Parcelable methods
 * that store nothing. The Parcel constructor reads nothing and writeToParcel writes nothing, so a
 * round trip through CREATOR yields a fragment in its default state. Any data the fragment needs
 * travels through setArguments instead.
 */
package io.talviren.android.face.activities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import zalmera.ActiveLivenessBaseFragment;

public class ActiveLivenessFragment extends ActiveLivenessBaseFragment {

	public static final Parcelable.Creator<ActiveLivenessFragment> CREATOR = new Parcelable.Creator<ActiveLivenessFragment>() {
		@Override
		public ActiveLivenessFragment createFromParcel(Parcel in) {
			return new ActiveLivenessFragment(in);
		}

		@Override
		public ActiveLivenessFragment[] newArray(int size) {
			return new ActiveLivenessFragment[size];
		}
	};

	public ActiveLivenessFragment() {
		// Required empty public constructor
	}

	/**
	 * Reads nothing from the Parcel, matching writeToParcel, which writes nothing.
	 */
	public ActiveLivenessFragment(Parcel in) {
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @return A new instance of fragment ActiveLivenessFragment.
	 */
	public static ActiveLivenessFragment newInstance(Method method, Boolean isRegister, FaceRecognizer listener, ActiveLivenessOperator listenerAct) {
		// The Bundle keys are method, register, listener and listenerAct. method and isRegister go
		// in as Serializable values and the two listeners as Parcelable ones.
		ActiveLivenessFragment fragment = new ActiveLivenessFragment();
		Bundle args = new Bundle();
		args.putSerializable("method", method);
		args.putSerializable("register", isRegister);
		args.putParcelable("listener", listener);
		args.putParcelable("listenerAct", listenerAct);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the parceled contents hold no file descriptors.
		return 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void readFromParcel(Parcel in) {

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}
