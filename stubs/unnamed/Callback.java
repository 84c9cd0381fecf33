// Stand-in for Picasso's Callback (no such library here): told when a load into an ImageView succeeded or failed.
package unnamed;

public interface Callback {
    void onSuccess();

    void onError();
}
