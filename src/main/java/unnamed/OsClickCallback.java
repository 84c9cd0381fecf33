package unnamed;

public class OsClickCallback extends KKa.a {
  public final AJa owner;
  public final rJa request;

  public OsClickCallback(AJa owner, rJa request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void a(String response) {
    AJa.a("engagement", response);
    // On success the owner's click-id collection is written to prefs under this key.
    zKa.b(zKa.a, "PREFS_OS_CLICKED_CLICK_IDS_IAMS", AJa.b(this.owner));
  }

  @Override
  public void a(int statusCode, String response, Throwable throwable) {
    AJa.a("engagement", statusCode, response);
    // On failure this request's id is removed from that collection instead.
    AJa.b(this.owner).remove(this.request.a_3);
  }
}
