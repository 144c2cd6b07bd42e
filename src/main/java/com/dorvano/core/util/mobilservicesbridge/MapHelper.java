/*
 * Declares a map abstraction: a Marker value type, three callback interfaces, and the operations a
 * map implementation must offer for camera, padding, markers, routes and polylines. Callers
 * register a MapEventCallback and a MarkerClickListener through the setters and receive camera,
 * click, load and marker events through them.
 */
package com.dorvano.core.util.mobilservicesbridge;

import android.graphics.Bitmap;

import com.dorvano.commonfeatures.model.business.LatLon;

import java.util.ArrayList;

public interface MapHelper {
	/**
	 * All fields except selected are final, so a marker's id, position, icons and title are fixed
	 * once it is built.
	 */
	class Marker {
		public final int id;
		public final LatLon position;
		public final Bitmap icon;
		public final Bitmap selectedIcon;
		public final String title;
		/**
		 * This field is public and mutable, so it can be changed through setSelected or by direct
		 * assignment.
		 */
		public boolean selected;

		public Marker(int id, LatLon position, Bitmap icon, Bitmap selectedIcon, String title) {
			this.id = id;
			this.position = position;
			this.icon = icon;
			this.selectedIcon = selectedIcon;
			this.title = title;
			// Every new marker starts unselected, whatever icons are passed in.
			selected = false;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public Bitmap getIcon() {
			return icon;
		}

		public int getId() {
			return id;
		}

		public LatLon getPosition() {
			return position;
		}

		public Bitmap getSelectedIcon() {
			return selectedIcon;
		}

		public String getTitle() {
			return title;
		}

		public boolean isSelected() {
			return selected;
		}
	}

	/**
	 * Implementers must supply the first five methods, but onMapReady has an empty default body
	 * and can be left out.
	 */
	interface MapEventCallback {
		void onCameraMoveStarted();

		void onCameraIdle();

		void onMapClick(LatLon latlng);

		void onMapLongPress();

		void onMapLoaded();

		default void onMapReady() {
		}
	}

	interface MarkerClickListener {
		/**
		 * The listener receives only the marker id, so the position or title must be looked up by
		 * that id.
		 */
		void onMarkerClick(int id);
	}

	interface MapPaddingListener {
		void onPaddingChanged();
	}

	void setMapType(int type);
	void moveToUserLocation();
	void setCompassEnabled(boolean enable);
	void setMapEventCallback(MapEventCallback callback);
	void setScrollEnabled(boolean enable);
	void setZoomRange(float min, float max);
	void stopAnimation();
	void setMarkerClickListener(MarkerClickListener listener);
	void setMyLocationEnabled(boolean enable);
	void setZoomControlsEnabled(boolean enable);
	void drawRoute(ArrayList<LatLon> route);
	void animateCenter(LatLon center, boolean animate);
	void moveCamera(LatLon center);
	void animateToLocation(LatLon center, float zoom, boolean animate);
	void setPadding(int top, int bottom, int left, int right, boolean animate);
	LatLon getCenter();
	/**
	 * The boxed Float return type permits null, unlike the primitive float taken by setZoom.
	 */
	Float getZoomLevel();
	void setZoom(float zoom);
	void moveToLocation(LatLon center, boolean animate);
	void drawPolyline(ArrayList<LatLon> route);
	void showUserLocation();
	void addMarker(Marker marker);
	void clearMarkers();
	void clearSelectedMarker();
	void clearMap();
	void resetCamera();
	void addUserMarker(Bitmap icon, String name, boolean selected);
	void addDestinationMarker(Bitmap icon, String name, boolean selected);
	void clearPolyline();
}
