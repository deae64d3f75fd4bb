/*
 * In apply, kind 23 turns a crash report into UTF-8 bytes. Every other kind lists, from the
 * database it is handed, the delivery contexts that have events. In create, kinds 25 to 27 and all
 * other kinds each call a different registrar method. Because one kind drives both methods, an
 * instance built with kind 25 takes the database branch if it is also used as a transformer.
 * Window insets become view padding in the same way for every kind, and the schedule callback does
 * nothing.
 */
package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentLookup;
import delivery.DeliveryContextBuilder;
import persistence.StoreFunction;
import priority.PriorityCodes;
import registration.InstanceFactory;
import report.CrashReport;
import reportjson.ReportJsonCodec;
import runtime.DeliveryContext;
import transport.PayloadTransformer;
import transport.ScheduleCallback;

import java.nio.charset.Charset;
import java.util.ArrayList;

// One class serving several callbacks; kind selects the behaviour.
public final class TaskDispatcher implements OnApplyWindowInsetsListener, PayloadTransformer, ScheduleCallback, StoreFunction, InstanceFactory {
    /**
     * Only 23 and 25 to 27 change the behaviour; every other value takes the default branches of
     * apply and create.
     */
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSchedule(Exception exc) {
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 23:
                CrashReport report = (CrashReport) obj;

                // The encoder's string is converted with an explicit UTF-8 charset, so the bytes
                // do not depend on the platform default.
                return ReportJsonCodec.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
            default:
                // The join keeps only contexts that have at least one event, and DISTINCT
                // collapses a context with many events into a single row.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        DeliveryContextBuilder builder = DeliveryContext.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        // Column 2 holds an integer priority code, which PriorityCodes.fromValue
                        // maps back.
                        builder.priority = PriorityCodes.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text; a NULL column stays null instead of
                        // becoming an empty array, and flags 0 decode with the default alphabet.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }

                    return arrayList;
                } finally {
                    rawQuery.close();
                }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets f;
        int i;

        // Every branch, including default and the absent kind 7, does the same thing: it reads the
        // insets for type mask 7, pads the view by their left, top, right and bottom, and hands
        // back the same insets object without consuming it.
        switch(this.kind) {
            case 0:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 1:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 2:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 3:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 4:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 5:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 6:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 8:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 9:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 10:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 11:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 12:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 13:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            case 14:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
            default:
                f = insets.getInsets(7);

                i = f.top;
                view.setPadding(f.left, i, f.right, f.bottom);
                return insets;
        }
    }

    @Override
    public final Object create(ComponentLookup container) {
        // kind only picks which registrar method receives the lookup: 25 calls c, 26 calls b, 27
        // calls a, and any other value calls FirebaseInstallationsRegistrar.a.
        switch (kind) {
            case 25:
                return TransportRegistrar.c(container);
            case 26:
                return TransportRegistrar.b(container);
            case 27:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }
}
