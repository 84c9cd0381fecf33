package unnamed;

import android.content.Context;

public final class EventTrackingTask implements nM {
    public final Context context;
    public final GD settings;
    public final pea response;
    public final xea session;

    @Override
    public final void i() {
        Context context = this.context;
        GD settings = this.settings;
        pea response = this.response;
        xea session = this.session;
        // The values are read only when the task runs, so a null z fails here rather than in the
        // constructor.
        xm.m().b(context, settings.a, response.z.toString(), session.f);
    }

    public EventTrackingTask(Context context, GD settings, pea response, xea session) {
        this.context = context;
        this.settings = settings;
        this.response = response;
        this.session = session;
    }
}
