package unnamed;

public class OsClickCallback extends KKa.a {
  public final AJa owner;
  public final rJa request;

  public OsClickCallback(AJa owner, rJa request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void onSuccess(String response) {
    AJa.printHttpSuccessForInAppMessageRequest("engagement", response);
    // On success the owner's click-id collection is written to prefs under this key.
    zKa.saveStringSet(zKa.a, "PREFS_OS_CLICKED_CLICK_IDS_IAMS", AJa.getClickedClickIds(this.owner));
  }

  @Override
  public void onFailure(int statusCode, String response, Throwable throwable) {
    AJa.printHttpErrorForInAppMessageRequest("engagement", statusCode, response);
    // On failure this request's id is removed from that collection instead.
    AJa.getClickedClickIds(this.owner).remove(this.request.a_3);
  }
}
