/*
 * Gathers several small callbacks into one class, one per kind value. They cover interpolation,
 * remote config task chaining, mapping cursors and reports to encoded forms, device info
 * extraction and error reporting. Each method that switches on kind treats every unlisted kind as
 * its default case, so a kind meant for one method still gets a result from the others. For any
 * kind, onException ignores its exception, onConfigureTab leaves the tab untouched, and onFailure
 * sends the exception to Crashlytics. The only state is the kind fixed at construction.
 */
package app.watchface.support;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.datatransport.Priority;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import callbacks.ResultMapper;
import codec.PriorityMapper;
import model.BackendEvent;
import store.CompletionCallback;
import store.ExceptionCallback;
import tasks.ExceptionMapper;
import tasks.ObjectFunction;
import tasks.TaskResult;
import transport.ResultContinuation;

import java.util.ArrayList;

// One shared callback object; kind selects what each interface method does.
public final class MultiCallback implements ExceptionCallback, ResultContinuation, Interpolator, LibraryVersionComponent.VersionExtractor, ObjectFunction, CompletionCallback, ExceptionMapper, ResultMapper, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Swallows the exception with no log or report, whatever the kind.
     */
    @Override
    public final void onException(Exception exception) {}

    @Override
    public final float getInterpolation(float value) {
        // Kinds 4 to 9 pick one Transition easing each: ease in-out, ease in, ease out, linear,
        // bounce and overshoot. Any other kind uses anticipate.
        switch (kind) {
            case 4:
                // The interpolator index is kind minus 4: kind 4 uses index 0 and kind 9 uses
                // index 5, while the default uses 6.
                return Transition.getInterpolator(0, null).getInterpolation(value);
            case 5:
                return Transition.getInterpolator(1, null).getInterpolation(value);
            case 6:
                return Transition.getInterpolator(2, null).getInterpolation(value);
            case 7:
                return Transition.getInterpolator(3, null).getInterpolation(value);
            case 8:
                return Transition.getInterpolator(4, null).getInterpolation(value);
            case 9:
                return Transition.getInterpolator(5, null).getInterpolation(value);
            default:
                return Transition.getInterpolator(6, null).getInterpolation(value);
        }
    }

    /**
     * Kind 0 is the first guide's tab strategy: the tabs stay as plain dots, with no text.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {}

    /**
     * Reports the exception to Crashlytics for every kind; the failure is not passed on.
     */
    @Override
    public final void onFailure(Exception exception) {
        FirebaseCrashlytics.recordException(exception);
    }

    @Override
    public final TaskResult then(Object result) {
        // Kind 18 expects a ConfigContainer to activate, while kind 19 and the default expect a
        // fetch response; any other input type fails the cast.
        switch (kind) {
            case 18:
                return FirebaseRemoteConfig.activate((ConfigContainer) result);
            case 19:
                return FirebaseRemoteConfig.fetchedConfigs((ConfigFetchHandler.FetchResponse) result);
            default:
                return FirebaseRemoteConfig.fetchedNewConfigs((ConfigFetchHandler.FetchResponse) result);
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 3:
                // Reads backend name, priority and Base64 extras from each row.
                Cursor cursor = (Cursor) object;
                ArrayList arrayList = new ArrayList();
                // Rows are read from the cursor's current position to its end, and the cursor is
                // left open for the caller.
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(1);
                    // A null name aborts the whole mapping with NullPointerException, so rows
                    // already read are lost.
                    if (backendName == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    Priority priority = PriorityMapper.fromValue(cursor.getInt(2));
                    String encodedExtras = cursor.getString(3);
                    // A null extras column stays null rather than becoming an empty array.
                    byte[] extras = encodedExtras == null ? null : Base64.decode(encodedExtras, Base64.DEFAULT);
                    arrayList.add(new BackendEvent(backendName, extras, priority));
                }
                return arrayList;
            case 16:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) object;
                // Kind 16 encodes a Crashlytics report for sending.
                return DataTransportCrashlyticsReportSender.encode(crashlyticsReport);
            default:
                // Any kind other than 3 and 16 expects a PerfMetric and returns its serialized
                // bytes.
                PerfMetric perfMetric = (PerfMetric) object;
                return perfMetric.toByteArray();
        }
    }

    @Override
    public final String extract(Object input) {
        // Kinds 11 to 13 read the device kind, the minimum SDK and the installer. Any other kind
        // reads the target SDK.
        switch (kind) {
            case 11:
                // Each branch casts the input to Context, so any other input type throws
                // ClassCastException.
                return FirebaseCommonRegistrar.deviceKind((Context) input);
            case 12:
                return FirebaseCommonRegistrar.minSdk((Context) input);
            case 13:
                return FirebaseCommonRegistrar.installer((Context) input);
            default:
                return FirebaseCommonRegistrar.targetSdk((Context) input);
        }
    }
}
