package app.blacklist.repo

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.referral.api.ReferralApi
import appdata.InstalledApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The launchable installed apps, from the PackageManager. Blocking. */
class InstalledApps(private val context: Context) {
    fun fetch(): List<InstalledApp> {
        val pm = context.packageManager
        // Only launcher activities count, so apps without a launcher icon are never listed.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return pm.queryIntentActivities(launcher, 0)
            .map { InstalledApp(it.activityInfo.packageName, it.loadLabel(pm).toString()) }
            .distinctBy { it.packageName }
            .sortedBy { it.appName.lowercase() }
    }
}

/** The split-tunnel ("split") screen's view model: the app list and the selection synced as the blacklist. */
class BlacklistRepository(context: Context, @JvmField val referral: ReferralApi) : ViewModel() {
    /**
     * The application context is kept, so the view model does not hold an activity.
     */
    @JvmField val installedApps = InstalledApps(context.applicationContext)
    @JvmField val state = MutableStateFlow(BlacklistState())
    /**
     * No replay: an event emitted while nothing collects is dropped.
     */
    @JvmField val events = MutableSharedFlow<BlacklistEvent>()

    /** The pending debounced sync (DelayedStatusUpdater), restarted by each toggle. */
    @JvmField var syncJob: Job? = null

    init {
        // The first load starts when the view model is built; state begins with loading true.
        viewModelScope.launch { BlacklistFetcher(this@BlacklistRepository).run() }
    }
}
