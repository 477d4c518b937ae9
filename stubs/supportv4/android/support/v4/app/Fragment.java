/*
 * Stand-in for the old Android support library's android.support.v4.app.Fragment, which ARouter's
 * launcher checks for when a route is a fragment; the app's fragments are androidx ones.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
