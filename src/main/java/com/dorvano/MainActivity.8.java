package com.dorvano;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.dorvano.adapters.CategoryRecyclerViewAdapter;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.helpers.GoogleAddressParser;
import com.dorvano.helpers.GoogleGRouteParser;
import com.dorvano.services.ClientSocketService;
import com.dorvano.services.ReservationSocketService;
import com.dorvano.views.GetirBaseActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends GetirBaseActivity implements OnMapReadyCallback {

    private ArrayList<Polygon> polygonArrayList;

    private int REQUEST_CODE_POPUP;

    private String lastGetItemsReturnCode;

    private GoogleMap googleMap;
    private Marker courierLocationMarker, deliveryLocationMarker;
    private Location addressLocation;

    private Polyline routePolyline;

    private LatLng getDirectionsLatLng;
    private long getDirectionsTime;

    private CategoryRecyclerViewAdapter categoryAdapter;

    private TextView
            unseenPromoCountTextView,
            unseenPromoCountOnDrawerTextView,
            addressTextView,
            addressNameTextView,
            errorTextView;

    private Toast toast;

    private Dialog progressDialog;

    // region async task methods

    private class getAddressFromGoogleTask extends AsyncTask<Object, Integer, Classes.Address> {

        private LatLng point;

        public getAddressFromGoogleTask(LatLng point) {
            this.point = point;

        }

        @Override
        protected Classes.Address doInBackground(Object... params) {
            Classes.Address address = null;
            try {
                String jsonURL = "https://maps.googleapis.com/maps/api/geocode/json?language=tr&latlng=" + String.valueOf(point.latitude) + "," + String.valueOf(point.longitude);

                GoogleAddressParser googleAddressParser = new GoogleAddressParser(jsonURL);
                address = googleAddressParser.parse();
            } catch (Exception e) {
            }
            // This returns null on any network or parse failure.
            return address;
        }

        @Override
        protected void onPostExecute(Classes.Address address) {
            try {
                // A null address throws here, and the catch leaves the screen unchanged.
                String finalAddress = address.address;
                if (finalAddress != null && !finalAddress.equals("")) {

                    addressTextView.setText(address.getFormattedAddress());
                    addressNameTextView.setText("");
                    addressNameTextView.setVisibility(View.GONE);

                    // The stored location is the requested point, not a coordinate from the
                    // geocoder result.
                    Location loc = new Location("");
                    loc.setLatitude(point.latitude);
                    loc.setLongitude(point.longitude);
                    addressLocation = loc;

                    handleSelectedAddress();

                }
            } catch (Exception e) {
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }

    private class getItemsTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        public Classes.Address deliveryAddress;
        private boolean shouldCheckPopup = true, shouldShowProgress;

        public getItemsTask(Classes.Address deliveryAddress, boolean shouldShowProgress) {
            this.deliveryAddress = deliveryAddress;
            this.shouldShowProgress = shouldShowProgress;
        }

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            Classes.GenericReturn genericReturn = null;
            try {
                JSONObject obj = new JSONObject();

                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());

                try {
                    // Without a known location these fields are left out and the request is still
                    // sent.
                    obj.put("lat", Commons.lastKnownUserLocation.getLatitude());
                    obj.put("lon", Commons.lastKnownUserLocation.getLongitude());
                    obj.put("acc", Commons.lastKnownUserLocation.getAccuracy());
                } catch (Exception e) {
                }

                try {
                    // The flag reports whether that package has a launchable activity on the
                    // device.
                    if (getPackageManager().getLaunchIntentForPackage("com.bitaksi.musteri") != null) {
                        obj.put("hasBiTaksi", true);
                    } else {
                        obj.put("hasBiTaksi", false);
                    }
                } catch (Exception e) {
                }

                try {
                    // With no delivery address, addressId is left out.
                    obj.put("addressId", deliveryAddress.id);
                } catch (Exception e) {
                }

                // A pending popup that has not expired yet is shown instead of asking the server for a new one
                if (Commons.notification != null) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Commons.notification holds a whole getItems response (see where it is
                        // assigned below), so the expiry is read from its "popup" object.
                        // SimpleDateFormat.parse(String) may stop before the end of the text, so a
                        // trailing zone suffix after the milliseconds is ignored.
                        Date expiredDate = sdf.parse(new JSONObject(Commons.notification).getJSONObject("popup").getString("expiredAt"));
                        // The popup counts as expired only when now is strictly past expiredAt.
                        // Then it is discarded and the server is asked for a new one. A parse
                        // failure keeps the pending popup.
                        if ((Calendar.getInstance().getTimeInMillis() - expiredDate.getTime()) > 0) {
                            Commons.notification = null;
                            shouldCheckPopup = true;
                        } else {
                            shouldCheckPopup = false;
                        }
                    } catch (Exception e) {
                        shouldCheckPopup = false;
                    }
                }

                // A pending popup that shouldShowPopUp rejects is dropped too, and the server is
                // asked again.
                if (!shouldCheckPopup) {
                    if (!Commons.shouldShowPopUp(getActivityContext())) {
                        Commons.notification = null;
                        shouldCheckPopup = true;
                    }
                }

                // true asks the server to return a popup. false means a pending one will be shown
                // instead.
                obj.put("checkPopup", shouldCheckPopup);

                genericReturn = Commons.HttpPostJson("getItems", obj);


            } catch (Exception e) {
            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn genericReturn) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            // A null result, from any failure in doInBackground, only dismisses the dialog. The
            // connection toast appears only when the request itself reports an exception.
            if (genericReturn != null) {
                if (genericReturn.exception == null) {
                    try {
                        JSONObject resultJSONObject = new JSONObject(genericReturn.result);
                        // This is stored before branching, so it also holds failure codes.
                        lastGetItemsReturnCode = resultJSONObject.getString("returnCode");
                        if (resultJSONObject.getString("returnCode").equals("0")) {
                            Commons.sendEvent("GetItemsSuccess");
                            errorTextView.setText("");

                            try {
                                // If promotionBadgeCount is missing, the catch clears the stored
                                // count and hides both badges.
                                GetirApp.getInstance().getClient().promotionBadgeCount = resultJSONObject.getString("promotionBadgeCount");
                                handlePromotionBadge();
                            } catch (Exception e) {
                                GetirApp.getInstance().getClient().promotionBadgeCount = "";
                                unseenPromoCountTextView.setText("");
                                unseenPromoCountOnDrawerTextView.setText("");
                                unseenPromoCountTextView.setVisibility(View.GONE);
                                unseenPromoCountOnDrawerTextView.setVisibility(View.GONE);
                            }

                            // On return code "0" the store is required. If it is missing, the
                            // exception skips the sockets, the popup and handleStore below, and
                            // jumps to the outer catch.
                            GetirApp.getInstance().setSelectedStore(GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("store").toString(), Classes.Store.class));

                            try {
                                for (int i = 0; i < GetirApp.getInstance().getSelectedStore().customCategories.size(); i++) {
                                    Classes.Category customCategory = GetirApp.getInstance().getSelectedStore().customCategories.get(i);
                                    customCategory.isCustomCategory = true;
                                    if (customCategory.type == 5) {
                                        try {
                                            // Element i of the raw "customCategories" array is
                                            // taken to be the same entry as element i of the list
                                            // Gson parsed. A missing "data" or "popup" only leaves
                                            // popupJSONString unset.
                                            customCategory.popupJSONString = ((JSONObject) resultJSONObject.getJSONObject("store").getJSONArray("customCategories").get(i)).getJSONObject("data").getJSONObject("popup").toString();
                                        } catch (Exception e) {
                                        }
                                    }
                                    if (customCategory.type == 3) {
                                        try {
                                            customCategory.pageId = ((JSONObject) resultJSONObject.getJSONObject("store").getJSONArray("customCategories").get(i)).getJSONObject("data").getInt("pageId");
                                        } catch (Exception e) {
                                        }
                                    }
                                    // ArrayList.add(index, element) accepts an index equal to the
                                    // size and appends there, so an index one past the end goes
                                    // last and a larger one is skipped. A negative index throws,
                                    // and the catch below then drops every custom category after
                                    // it. Each insert shifts the later entries, so each index
                                    // refers to the list as it stands after the earlier inserts.
                                    if (customCategory.index <= GetirApp.getInstance().getSelectedStore().categories.size()) {
                                        GetirApp.getInstance().getSelectedStore().categories.add(customCategory.index, customCategory);
                                    }
                                }
                                GetirApp.getInstance().setSelectedStore(GetirApp.getInstance().getSelectedStore());
                            } catch (Exception e) {
                            }

                            try {
                                // An order is optional. When it is present, its delivery address
                                // replaces the selected one.
                                GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("order").toString(), Classes.Order.class));
                                GetirApp.getInstance().setDeliveryAddress(GetirApp.getInstance().getCurrentOrder().deliveryAddress);
                                handleSelectedAddress();
                            } catch (Exception e) {
                            }

                            // The socket services stopped in onPreExecute are started again only
                            // on return code "0".
                            openReservationSocket();
                            openClientSocket();

                            boolean isDeepLink = false;
                            try {
                                // With no pending notification, JSONObject(null) throws and
                                // isDeepLink stays false.
                                isDeepLink = new JSONObject(Commons.notification).getBoolean("isDeepLink");
                            } catch (Exception e) {
                            }

                            try {
                                // There are three paths. A deep link shows the pending popup. A
                                // new server popup is stored and shown only if shouldShowPopUp
                                // allows it. Otherwise the unexpired pending popup is shown. A
                                // response without "popup" makes getString throw, and no popup
                                // appears.
                                if (isDeepLink) {
                                    startActivityForResult(new Intent(MainActivity.this, PopUpActivity.class), REQUEST_CODE_POPUP);
                                } else {
                                    if (shouldCheckPopup) {
                                        if (!TextUtils.isEmpty(resultJSONObject.getString("popup"))) {
                                            // The full response is stored, not just the popup,
                                            // because the expiry check reads popup.expiredAt from
                                            // it.
                                            Commons.notification = resultJSONObject.toString();
                                            if (Commons.shouldShowPopUp(getActivityContext())) {
                                                startActivityForResult(new Intent(MainActivity.this, PopUpActivity.class), REQUEST_CODE_POPUP);
                                            } else {
                                                Commons.notification = null;
                                            }
                                        }
                                    } else {
                                        startActivityForResult(new Intent(MainActivity.this, PopUpActivity.class), REQUEST_CODE_POPUP);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        } else if (resultJSONObject.getString("returnCode").equals("112")) {
                            Commons.sendEvent("GetItemsFail", null, "OutOfServiceArea");
                            errorTextView.setText(resultJSONObject.getString("returnMessage"));
                            try {
                                GetirApp.getInstance().setSelectedStore(GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("store").toString(), Classes.Store.class));
                            } catch (Exception e) {
                            }
                            ArrayList<LatLng> latLngArrayList = new ArrayList<>();
                            try {
                                // The map bounds always include the delivery address, or the last
                                // known location when there is no address. If both are
                                // unavailable, the second call throws outside this try, and no
                                // polygons are drawn.
                                latLngArrayList.add(GetirApp.getInstance().getDeliveryAddress().getLatLng());
                            } catch (Exception e) {
                                latLngArrayList.add(new LatLng(Commons.lastKnownUserLocation.getLatitude(), Commons.lastKnownUserLocation.getLongitude()));
                            }
                            JSONArray polygons = resultJSONObject.getJSONObject("polygons").getJSONArray("serviceAreas");
                            for (int i = 0; i < polygons.length(); i++) {
                                JSONObject polygonJSONObject = polygons.getJSONObject(i);
                                ArrayList<LatLng> serviceAreaIncluded = new ArrayList<>();
                                ArrayList<ArrayList<LatLng>> serviceAreaExcluded = new ArrayList<>();
                                JSONArray encodedCoords = polygonJSONObject.getJSONArray("encodedCoords");
                                // The first ring is the service area itself, the following ones are holes in it
                                for (int j = 0; j < encodedCoords.length(); j++) {
                                    ArrayList<LatLng> decodedPolylineArrayList = (ArrayList<LatLng>) Commons.decodePolyLine(encodedCoords.getString(j));
                                    try {
                                        latLngArrayList.addAll(decodedPolylineArrayList);
                                    } catch (Exception e) {
                                    }
                                    if (j == 0) {
                                        // An empty encodedCoords array leaves the outline empty.
                                        serviceAreaIncluded = decodedPolylineArrayList;
                                    } else {
                                        serviceAreaExcluded.add(decodedPolylineArrayList);
                                    }
                                }
                                Polygon serviceAreaPolygon = googleMap.addPolygon(new PolygonOptions()
                                        .addAll(
                                                serviceAreaIncluded
                                        )
                                        .strokeColor(
                                                Color.parseColor("#" + polygonJSONObject.getString("borderColor"))
                                        )
                                        .fillColor(
                                                Color.parseColor("#" + polygonJSONObject.getString("fillColor"))
                                        )
                                );
                                serviceAreaPolygon.setHoles(serviceAreaExcluded);

                                polygonArrayList.add(serviceAreaPolygon);
                            }
                            // The view is fitted to every decoded ring point plus the address
                            // point, so the user sees both their location and the service areas.
                            Commons.centerOverlays(googleMap, latLngArrayList, getApplicationContext());
                        } else if (resultJSONObject.getString("returnCode").equals("170")) {
                            Commons.sendEvent("GetItemsFail", null, "OutOfIstanbul");
                            errorTextView.setText(resultJSONObject.getString("returnMessage"));
                            try {
                                GetirApp.getInstance().setSelectedStore(GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("store").toString(), Classes.Store.class));
                            } catch (Exception e) {
                            }
                        } else if (resultJSONObject.getString("returnCode").equals("6")) {
                            Commons.sendEvent("GetItemsFail", null, "OutOfService");
                            errorTextView.setText(resultJSONObject.getString("returnMessage"));
                            try {
                                GetirApp.getInstance().setSelectedStore(GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("store").toString(), Classes.Store.class));
                            } catch (Exception e) {
                            }
                        } else {
                            Commons.sendEvent("GetItemsFail");
                            errorTextView.setText(resultJSONObject.getString("returnMessage"));
                            try {
                                GetirApp.getInstance().setSelectedStore(GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("store").toString(), Classes.Store.class));
                            } catch (Exception e) {
                            }
                        }
                        categoryAdapter = null;

                        // This runs for every return code, but only if nothing above threw outside
                        // its own try block.
                        handleStore("getItems", true);

                    } catch (Exception e) {
                    }
                } else {
                    try {
                        // The previous toast is cancelled so that repeated failures do not queue
                        // up messages.
                        toast.cancel();
                    } catch (Exception e) {
                    }
                    toast = Toast.makeText(MainActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            // Reservation, order and store state is cleared before the request, so nothing from an
            // earlier response is used while this one is loading.
            GetirApp.isReservationShowed = false;
            GetirApp.reservationCourier = null;
            GetirApp.getInstance().setCurrentOrder(null);
            GetirApp.getInstance().setSelectedStore(null);
            GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();
            categoryAdapter = null;

            if (shouldShowProgress) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
                // A single dialog is created lazily and reused. It is dismissed first so that
                // show() is not stacked.
                if (progressDialog == null) {
                    progressDialog = Commons.getProgressDialog(MainActivity.this);
                }
                try {
                    progressDialog.show();
                } catch (Exception e) {
                }
            }
            try {
                stopService(new Intent(getApplicationContext(), ReservationSocketService.class));
            } catch (Exception e) {
            }
            try {
                stopService(new Intent(getApplicationContext(), ClientSocketService.class));
            } catch (Exception e) {
            }
        }
    }

    private class getDirectionsTask extends AsyncTask<Object, Integer, Classes.GRoute> {

        private LatLng start, end;

        public getDirectionsTask(LatLng start, LatLng end) {
            this.start = start;
            this.end = end;

        }

        @Override
        protected Classes.GRoute doInBackground(Object... params) {
            Classes.GRoute route = null;
            try {
                String jsonURL = "https://maps.google.com/maps/api/directions/json?";

                StringBuffer sBuf = new StringBuffer(jsonURL);
                sBuf.append("origin=");
                sBuf.append(start.latitude);
                sBuf.append(',');
                sBuf.append(start.longitude);
                sBuf.append("&destination=");
                sBuf.append(end.latitude);
                sBuf.append(',');
                sBuf.append(end.longitude);
                sBuf.append("&sensor=true&mode=driving");

                GoogleGRouteParser googleParser = new GoogleGRouteParser(sBuf.toString());
                // Only the first route is used. An empty result throws and yields null.
                route = (Classes.GRoute) googleParser.parse().get(0);
            } catch (Exception e) {
            }
            return route;
        }

        @Override
        protected void onPostExecute(Classes.GRoute route) {
            // This is stamped even when no route came back, so the time marks the last attempt,
            // not the last drawn route.
            getDirectionsTime = Calendar.getInstance().getTimeInMillis();
            try {
                // Only draw the route if the markers have not moved since the request was made
                if (route != null) {
                    if (start.equals(courierLocationMarker.getPosition()) && end.equals(deliveryLocationMarker.getPosition())) {
                        // This records the courier position the drawn route starts from.
                        getDirectionsLatLng = start;
                        // The polyline is created once and afterwards only has its points
                        // replaced.
                        if (routePolyline == null) {
                            routePolyline = googleMap.addPolyline(
                                    new PolylineOptions()
                                            .geodesic(true)
                                            .addAll(route.getPoints())
                                            .color(ContextCompat.getColor(getActivityContext(), R.color.colorRoute))
                                            .width(Commons.dpToPx(3))
                            );
                        } else {
                            routePolyline.setPoints(route.getPoints());
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }

    private class getServiceAreaTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            Classes.GenericReturn genericReturn = null;
            try {
                JSONObject obj = new JSONObject();

                obj.put("tokenCode", GetirApp.getInstance().getTokenCode());

                // Without a known location this throws, and no request is made.
                obj.put("lat", Commons.lastKnownUserLocation.getLatitude());
                obj.put("lon", Commons.lastKnownUserLocation.getLongitude());

                genericReturn = Commons.HttpPostJson("getServiceArea", obj);

            } catch (Exception e) {
            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn genericReturn) {
        }

        @Override
        protected void onPreExecute() {
        }
    }

    // endregion

}
