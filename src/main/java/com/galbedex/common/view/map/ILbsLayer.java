package com.galbedex.common.view.map;

/** Map and device location behind one interface. */
public interface ILbsLayer {

    void moveCameraToPoint(LocationInfo locationInfo);

    void setLocationChangeListener(CommonLocationChangeListener listener);

    /** Called when the user touches the map. */
    void setOnTouchListener(OnMapTouchListener listener);

    /** Starts locating the device when a location listener is set. */
    void onResume();

    interface CommonLocationChangeListener {
        /** The first fix after onResume. */
        void onLocation(LocationInfo locationInfo);

        /** Every later fix. */
        void onLocationChanged(LocationInfo locationInfo);
    }

    interface OnMapTouchListener {
        void onTouch();
    }
}
