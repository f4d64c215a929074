// Stand-in for androidx.viewbinding (Android's view binding runtime), which Maven Central does not
// serve: the interface the hand-kept binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
