package unnamed;

import android.content.Context;

public final class EventTrackingTask implements AdEventTask {
    public final Context context;
    public final VersionInfo settings;
    public final AdConfig response;
    public final SessionConfig session;

    @Override
    public final void execute() {
        // The values are read only when the task runs, so a null eventData fails here rather than
        // in the constructor.
        AdServices.getPinger().ping(context, settings.version, response.eventData.toString(), session.requestId);
    }

    public EventTrackingTask(Context context, VersionInfo settings, AdConfig response, SessionConfig session) {
        this.context = context;
        this.settings = settings;
        this.response = response;
        this.session = session;
    }
}
