// Stand-in for androidx.viewbinding (androidx.viewbinding), which no registry serves: the interface every
// generated binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
