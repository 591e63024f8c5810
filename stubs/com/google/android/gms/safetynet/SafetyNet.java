// Stand-in for SafetyNet's reCAPTCHA, which needs Google Play services: this device has none,
// so every verification fails with an ApiException.
package com.google.android.gms.safetynet;

import android.app.Activity;

public class SafetyNet {
    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
