// Stand-in for the ad SDK's ad error factory.
package errors;

import com.google.android.gms.internal.ads.zzbcr;

public class AdErrors {

    public static zzbcr create(int code, String message, String domain) {
        return new zzbcr(code, message, domain);
    }
}
