// Plain stand-in for Firebase App Check's SafetyNet provider factory, which Maven Central does not
// serve.
package com.google.firebase.appcheck.safetynet;

public final class SafetyNetAppCheckProviderFactory {
    private static final SafetyNetAppCheckProviderFactory INSTANCE = new SafetyNetAppCheckProviderFactory();

    public static SafetyNetAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
