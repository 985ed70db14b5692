/*
 * Forwards named events to a static reporting call, using the id and context kept in the given
 * config.
 */
package app.events;

import android.content.Context;
import android.text.TextUtils;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.p0_2;
import ms.bz.bd.c.Pgl.q0_2;

public final class EventReporter implements q0_2.pgla {

    public final p0_2 config;

    public EventReporter(p0_2 config) {
        this.config = config;
    }

    public final void a(String name) {
        // An id of -1, or a null or empty name, skips reporting.
        if (config.a == -1 || TextUtils.isEmpty(name)) {
            return;
        }
        long eventId = config.a;
        Context context = config.b;
        pgla.a(33554433, 0, eventId, name, context);
    }
}
