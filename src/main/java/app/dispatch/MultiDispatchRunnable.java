/*
 * Serves as a catch-all deferred callback: it holds a target, one argument and an opcode, and
 * run() casts both objects to the pair that code expects before making the matching call. The
 * cases span unrelated ad SDK components and one app activity. Each caller must therefore pair its
 * code with exactly the types its branch casts to, because a mismatch throws ClassCastException
 * only when the runnable executes. Code 26 does nothing, and every code outside 0 to 26 runs the
 * ActivityPlayer sleep timer branch.
 */
package app.dispatch;


import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.applovin.impl.ie;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.c_2;
import com.applovin.impl.p9_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.e_2;
import com.applovin.impl.xm;
import com.applovin.impl.yp;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityAdsSDK;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.util.List;

import net.mivorio.dev524178.app490243.Activities.ActivityPlayer;

public final class MultiDispatchRunnable implements Runnable {
    /**
     * The receiver of the call, except for code 1, where it is a Context, and code 2, where it is
     * a token listener.
     */
    public final Object target;
    /**
     * A single payload whose type varies by code, for example MaxErrorImpl for 0, MotionEvent for
     * 4, Long for 22 and TextView on the default branch.
     */
    public final Object argument;
    public final int opcode;

    /**
     * Here the opcode sits between target and argument, unlike most classes in this package, where
     * it comes last.
     */
    public MultiDispatchRunnable(Object target, int opcode, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // A new branch needs an unused number, because the default currently catches all negative
        // codes and everything from 27 up.
        switch (opcode) {
            case 0:
                xm.e(((xm)this.target), ((MaxErrorImpl)this.argument));
                break;
            case 1:
                yp.c(((Context)this.target), ((String)this.argument));
                break;
            case 2:
                UnityAdsSDK.a(((IUnityAdsTokenListener)this.target), ((String)this.argument));
                break;
            case 3:
                com.applovin.impl.adview.a_2.o(((com.applovin.impl.adview.a_2)this.target), ((AppLovinAd)this.argument));
                break;
            case 4:
                com.applovin.impl.adview.a_2.a(((com.applovin.impl.adview.a_2)this.target), ((MotionEvent)this.argument));
                break;
            case 5:
                com.applovin.impl.adview.a_2.u(((com.applovin.impl.adview.a_2)this.target), ((WebView)this.argument));
                break;
            // Ends the scheduled job through jobFinished with false, which under the Android
            // JobService contract asks the system not to reschedule it.
            case 6:
                // Static field read; the value is not used.
                int unusedValue = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService)this.target).jobFinished(((JobParameters)this.argument), false);
                break;
            case 7:
                BiddingBaseManager.a(((BiddingBaseManager)this.target), ((BiddingSignals)this.argument));
                break;
            case 8:
                BiddingBaseManager.b(((BiddingBaseManager)this.target), ((String)this.argument));
                break;
            case 9:
                MediationServiceImpl.d_2.a(((MediationServiceImpl.d_2)this.target), ((MaxAd)this.argument));
                break;
            // Codes 10 and 11 both take an ie argument but deliver it to different receivers,
            // mediation b_2 and c_2.
            case 10:
                com.applovin.impl.mediation.b_2.a(((com.applovin.impl.mediation.b_2)this.target), ((ie)this.argument));
                break;
            case 11:
                c_2.a(((c_2)this.target), ((ie)this.argument));
                break;
            // The Runnable argument is handed to g_2.r as a value; it is not run here.
            case 12:
                com.applovin.impl.mediation.g_2.r(((com.applovin.impl.mediation.g_2)this.target), ((Runnable)this.argument));
                break;
            case 13:
                MaxFullscreenAdImpl.m(((MaxFullscreenAdImpl)this.target), ((String)this.argument));
                break;
            case 14:
                ShowOperationState.b(((ShowOperationState)this.target), ((String)this.argument));
                break;
            // Unlike code 14, which passes a String to the same ShowOperationState, this passes
            // the show completion state enum.
            case 15:
                ShowOperationState.d(((ShowOperationState)this.target), ((UnityAds.UnityAdsShowCompletionState)this.argument));
                break;
            case 16:
                AppLovinAdServiceImpl.c(((AppLovinAdServiceImpl)this.target), ((p9_2)this.argument));
                break;
            case 17:
                NativeCrashReporter.a(((NativeCrashReporter)this.target), ((e_2.b_2)this.argument));
                break;
            case 18:
                com.applovin.impl.sdk.i_2.d(((com.applovin.impl.sdk.i_2)this.target), ((Activity)this.argument));
                break;
            case 19:
                com.applovin.impl.sdk.i_2.a(((com.applovin.impl.sdk.i_2)this.target), ((String)this.argument));
                break;
            case 20:
                com.applovin.impl.sdk.j_2.k(((com.applovin.impl.sdk.j_2)this.target), ((AppLovinSdkInitializationConfiguration)this.argument));
                break;
            case 21:
                com.applovin.impl.sdk.k_2.a(((com.applovin.impl.sdk.k_2)this.target), ((AppLovinBidTokenCollectionListener)this.argument));
                break;
            // The argument must be a boxed Long; a long posted as an Object arrives autoboxed.
            case 22:
                com.applovin.impl.sdk.m_2.a(((com.applovin.impl.sdk.m_2)this.target), ((Long)this.argument));
                break;
            // Codes 23 to 25 all target q_2, with a List, a String and a GetTopicsRequest in turn.
            case 23:
                com.applovin.impl.sdk.q_2.e(((com.applovin.impl.sdk.q_2)this.target), ((List)this.argument));
                break;
            case 24:
                com.applovin.impl.sdk.q_2.c(((com.applovin.impl.sdk.q_2)this.target), ((String)this.argument));
                break;
            case 25:
                com.applovin.impl.sdk.q_2.a(((com.applovin.impl.sdk.q_2)this.target), ((GetTopicsRequest)this.argument));
                break;
            // Does nothing; target and argument are both ignored.
            case 26:
                break;
            // Any code not listed, including negatives, lands here, so target must be an
            // ActivityPlayer and argument a TextView.
            default:
                ActivityPlayer activityPlayer = (ActivityPlayer)this.target;
                // The countdown starts only while the sleep timer is on; otherwise the runnable
                // has no effect.
                if (activityPlayer.sleepTimer.isSleepTimerOn()) {
                    // Reads sleepTime from the timer's preferences and falls back to 0 when the
                    // key is absent. A stored 600000, for example, reaches startCountdown
                    // unchanged along with the TextView.
                    long sleepTime = ((SharedPreferences)activityPlayer.sleepTimer.preferences).getLong("sleepTime", 0L);
                    activityPlayer.startCountdown((TextView)this.argument, sleepTime);
                }
                break;
        }
    }
}
