/*
 * Handles the server reply to an in-app message click report. On success it logs and saves the
 * controller's current set of clicked click ids to preferences. On failure it logs and removes
 * this request's clickId from that set.
 */
package unnamed;

public class OsClickCallback extends OneSignalRestClient.ResponseHandler {
  public final OSInAppMessageController owner;
  public final OSInAppMessageAction request;

  public OsClickCallback(OSInAppMessageController owner, OSInAppMessageAction request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void onSuccess(String response) {
    OSInAppMessageController.printHttpSuccessForInAppMessageRequest("engagement", response);
    OneSignalPrefs.saveStringSet(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_CLICKED_CLICK_IDS_IAMS", OSInAppMessageController.getClickedClickIds(this.owner));
  }

  @Override
  public void onFailure(int statusCode, String response, Throwable throwable) {
    OSInAppMessageController.printHttpErrorForInAppMessageRequest("engagement", statusCode, response);
    OSInAppMessageController.getClickedClickIds(this.owner).remove(this.request.clickId);
  }
}
