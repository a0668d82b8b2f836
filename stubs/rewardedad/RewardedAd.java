// Stand-in for an ad network (stubs/: no ad service here): every rewarded ad is watched to the end.
package rewardedad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {
    public interface Listener {
        void onResult(boolean watchedToEnd);
    }

    public static void show(Activity activity, final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(true);
            }
        });
    }
}
