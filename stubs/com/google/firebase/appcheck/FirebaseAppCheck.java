// Plain stand-in for Firebase App Check, which Maven Central does not serve: it attests nothing.
package com.google.firebase.appcheck;

import com.google.firebase.appcheck.safetynet.SafetyNetAppCheckProviderFactory;

public final class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the factory, which App Check would install.
     */
    public void installAppCheckProviderFactory(SafetyNetAppCheckProviderFactory factory) {}
}
