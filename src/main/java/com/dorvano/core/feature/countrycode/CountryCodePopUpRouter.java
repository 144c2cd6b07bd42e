/*
 * Turns a tap on a country row into the pop-up's result: the activity records the chosen position,
 * sets RESULT_OK and is then closed through the shared BaseRouter. The activity is held weakly, so
 * a tap that arrives after it has been collected does nothing.
 */
package com.dorvano.core.feature.countrycode;

import android.app.Activity;
import android.view.View;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.core.feature.countrycode.adapter.CountryRecyclerViewAdapter;

import java.lang.ref.WeakReference;

public class CountryCodePopUpRouter implements CountryRecyclerViewAdapter.OnItemClickListener {

    public final WeakReference<CountryCodePopUpActivity> activityRef;
    public final BaseRouter router;

    public CountryCodePopUpRouter(WeakReference<CountryCodePopUpActivity> activityRef, BaseRouter router) {
        this.activityRef = activityRef;
        this.router = router;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (activityRef.get() != null) {
            activityRef.get().onCountrySelected(position);
            activityRef.get().setResult(Activity.RESULT_OK);
            router.finishActivity();
        }
    }

}
