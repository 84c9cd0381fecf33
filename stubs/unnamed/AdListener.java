// Stand-in for the ad SDK's AdListener (no ad server here): callbacks that do nothing unless overridden.
package unnamed;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
