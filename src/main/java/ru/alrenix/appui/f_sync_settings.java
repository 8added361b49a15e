/*
 * Settings screen for background sync and its plugins, built from R.xml.sync_settings. On creation
 * it shows a loading row and starts a PluginManager whose load listener is this fragment's
 * PlugsStateListener. repaintPlugs rebuilds the plugin category from that manager and enables or
 * disables the dependent categories. uiAutoSyncCategory then fills summaries and click listeners
 * from saved preferences. A shared-preference listener is registered only between onResume and
 * onPause, and it refreshes the auto-sync controls when AUTO_SYNC_SETTING or AUTO_SYNC_NOTIFY
 * change.
 */
package ru.alrenix.appui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceScreen;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.alrenix.R;
import ru.alrenix.app.AppMb;
import ru.alrenix.device.SyncLauncher;
import ru.alrenix.jobs.ItemJob;
import ru.alrenix.plugin.PlugItem;
import ru.alrenix.plugin.PluginConnector;
import ru.alrenix.plugin.PluginManager;
import ru.alrenix.prefs.Preferences;
import ru.alrenix.storage.PlugStorage;
import ru.alrenix.storage.TaskStorage;

public class f_sync_settings extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Plugin connections keyed by string; within this class entries are only checked, read and
     * removed, in endConfigurePlug. The concurrent map tolerates access from threads other than
     * the UI thread.
     */
    Map<String, PluginConnector> hashConnections = new ConcurrentHashMap<>();
    /**
     * One listener instance shared by every plugin row that repaintPlugs creates.
     */
    private Preference.OnPreferenceClickListener plugClick = new PlugSyncInfoClickListener(this);
    /**
     * Null until loadPlugs runs; each loadPlugs call replaces it with a fresh manager.
     */
    PluginManager managerSyncPlugins = null;

    /**
     * The keys SETS_QUENE_SYNC and DWNL_SYNC_PLUG must exist in the XML as PreferenceScreen
     * entries, otherwise the cast or the listener call fails.
     */
    private void BindControls() {
        // Called first so the plugin category shows the loading row while plugins are fetched.
        loadPlugs();

        PreferenceScreen prefQuene = (PreferenceScreen) findPreference("SETS_QUENE_SYNC");
        prefQuene.setOnPreferenceClickListener(new QueueClickListener(this));

        PreferenceScreen prefDownloadPlugs = (PreferenceScreen) findPreference("DWNL_SYNC_PLUG");
        prefDownloadPlugs.setOnPreferenceClickListener(new PlugsDownloadClickListener(this));
    }

    /**
     * A positive syncType cancels the job and then schedules it again, so at most one scheduled
     * job remains. Scheduling happens only on Lollipop and newer. Zero or a negative value only
     * cancels. For example, syncType 2 on API 21 cancels and reschedules, while on API 19 it only
     * cancels.
     */
    final void checkInitSheludeSync(int syncType) {
        if (syncType > 0) {
            // сбрасываем планировщик
            SyncLauncher.cancelItemJob(AppMb.getInstance());

            // включаем планировщик
            AppMb app = AppMb.getInstance();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                ItemJob.scheduleJob(app);
        } else {

            // выключаем планировщик
            SyncLauncher.cancelItemJob(AppMb.getInstance());
        }
    }

    /**
     * Temporary row shown in the plugin category until loading finishes.
     */
    private PreferenceScreen loadPlugsPrefCreate() {
        PreferenceScreen prefCat = new PreferenceScreen(getActivity(), null);
        prefCat.setTitle(R.string.sync_set_plugins);
        prefCat.setSummary(R.string.sync_set_loading);

        return prefCat;
    }

    /**
     * Row shown when no plugins are available; tapping it leads to the plugin download flow.
     */
    private PreferenceScreen nonePrefCreate() {
        PreferenceScreen prefCat = new PreferenceScreen(getActivity(), null);
        prefCat.setTitle(R.string.sync_set_none_title);
        prefCat.setSummary(R.string.sync_set_none_summary);
        prefCat.setOnPreferenceClickListener(new PluginDownloadClickListener(this));

        return prefCat;
    }

    /**
     * The plugin rows and the enabled state of the settings and history categories are derived
     * from managerSyncPlugins. A null manager or a null or empty plugin list gives a single "none"
     * row and disables both categories. When the manager exists, the auto-sync controls are also
     * refreshed.
     */
    final void repaintPlugs() {
        PreferenceCategory plgList = (PreferenceCategory) findPreference("id_cat_plugs");
        // Clears old rows first, so repeated calls never duplicate entries.
        plgList.removeAll();

        PreferenceCategory prefCatSets = (PreferenceCategory) findPreference("id_cat_sets_sync");
        PreferenceCategory prefCatHistory = (PreferenceCategory) findPreference("id_cat_history_sync");

        // With no manager, uiAutoSyncCategory is not called, so the auto-sync summaries keep their
        // previous values.
        if (managerSyncPlugins == null) {
            plgList.addPreference(nonePrefCreate());

            if (prefCatSets != null)
                prefCatSets.setEnabled(false);

            if (prefCatHistory != null)
                prefCatHistory.setEnabled(false);
        } else {
            List<PlugItem> plugins = managerSyncPlugins.getPlugins();
            if (plugins != null && plugins.size() > 0) {
                PreferenceScreen prefCat;
                for (PlugItem plug : plugins) {
                    prefCat = new PreferenceScreen(getActivity(), null);
                    prefCat.setTitle(plug.getLabel());
                    // Summary built from the major version, then a minor value of exactly 10
                    // selects the "need connect" text and anything else the "not supported" text.
                    // For example, major 3 and minor 10 give "<version> №3. <need connect text>".
                    prefCat.setSummary(getString(R.string.sync_set_version) + " №" + plug.getMajor() + ". " + getString((plug.getMinor() == 10) ? R.string.sync_set_plug_need_connect : R.string.sync_set_plug_not_support));
                    // Row key is "sync_" followed by the plugin name, so two plugins with the same
                    // name get the same key.
                    prefCat.setKey("sync_" + plug.getPluginName());
                    prefCat.setOnPreferenceClickListener(plugClick);

                    plgList.addPreference(prefCat);
                }

                if (prefCatSets != null)
                    prefCatSets.setEnabled(true);

                if (prefCatHistory != null)
                    prefCatHistory.setEnabled(true);
            }
            else {
                plgList.addPreference(nonePrefCreate());

                if (prefCatSets != null)
                    prefCatSets.setEnabled(false);

                if (prefCatHistory != null)
                    prefCatHistory.setEnabled(false);
            }

            // The third argument is TYPE_NETWORK_BACKGROUND_SYNC on Lollipop and newer, and
            // TIMEOUT_CHECK_SYNC_FILES before that; both default to 0, which uiAutoSyncCategory
            // treats as off.
            uiAutoSyncCategory(Preferences.getInstance(getActivity()).getBooleanOrDefault("AUTO_SYNC_SETTING", false),
                    Preferences.getInstance(getActivity()).getBooleanOrDefault("AUTO_SYNC_NOTIFY", true),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            ? Preferences.getInstance(getActivity()).getIntOrDefault("TYPE_NETWORK_BACKGROUND_SYNC", 0)
                            : Preferences.getInstance(getActivity()).getIntOrDefault("TIMEOUT_CHECK_SYNC_FILES", 0));
        }
    }

    /**
     * The positive button only closes the dialog; the negative button runs
     * PluginChooserClickListener.
     */
    final void showDialogDownloadPlugsSync() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(R.string.sync_set_plugins);
        builder.content(getString(R.string.sync_set_download_content));
        builder.positiveText(R.string.sync_set_download_close);
        builder.negativeText(R.string.sync_set_download_choose);

        builder.onNegative(new PluginChooserClickListener(this));
        builder.show();
    }

    /**
     * Shows the load error text followed by msg; pressing OK runs PlugsRepaintClickListener.
     */
    final void showErrorMessageLoadPlugs(String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(R.string.sync_set_plugins);
        builder.content(getString(R.string.sync_set_load_error) + " " + msg);
        builder.positiveText("OK");

        builder.onPositive(new PlugsRepaintClickListener(this));
        builder.show();
    }

    final void showErrorMessageNotConnect(PlugItem plug) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(plug.getLabel());
        builder.content(getString(R.string.sync_set_not_connect));
        builder.positiveText("OK");
        builder.show();
    }

    /**
     * Opens the store page for package pkg through a market: URI.
     */
    final void showLinkMarketPlugin(String pkg) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + pkg));
            startActivity(intent);
        } catch (Exception e) {
            String log = "Error [showLinkMarketPlugin]: " + e.getLocalizedMessage();
        }
    }

    final void showNonePlugs() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(R.string.sync_set_plugins);
        builder.content(getString(R.string.sync_set_none_title) + " " + getString(R.string.sync_set_none_summary));
        builder.positiveText("OK");
        builder.show();
    }


    /**
     * Parameters: enable is the auto-sync switch, notify is the notification switch, and syncType
     * is the stored network type or timeout. selectedIndex is the preselected choice passed to the
     * network-type dialog listener. The plugin, notify and pause rows are enabled only while
     * enable is true.
     */
    final void uiAutoSyncCategory(boolean enable, boolean notify, int syncType) {

        // Таймер своботы связи
        PreferenceScreen prefFreeTimeoutScreen = (PreferenceScreen)findPreference("SETS_TIMEOUT_CHECK_SYNC_FILES");

        // Below Lollipop the row only shows the "old" summary and gets no click listener in this
        // method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // индекс выбранного варианта для диалога выбора
            int selectedIndex = 2;

            if (syncType > 0) {
                String basestr = getString(R.string.sync_set_background_on);
                String[] ntypes = getResources().getStringArray(R.array.sync_network_types);
                // Traces: syncType 1 appends ntypes[2] with index 2, and 2 appends ntypes[1] with
                // index 1. Any other positive value shows just the "on" text with index 0.
                switch (syncType) {
                    case 1:
                        basestr = basestr + " " + ntypes[2];
                        break;

                    case 2:
                        basestr = basestr + " " + ntypes[1];
                        selectedIndex = 1;
                        break;

                    default:
                        selectedIndex = 0;
                        break;
                }
                prefFreeTimeoutScreen.setSummary(basestr);
            } else {
                // Zero or a negative value means background sync is off, with index 0.
                selectedIndex = 0;
                prefFreeTimeoutScreen.setSummary(R.string.sync_set_background_off);
            }

            prefFreeTimeoutScreen.setOnPreferenceClickListener(new AutoSyncChoiceClickListener(this, selectedIndex, enable, notify));
        } else
            prefFreeTimeoutScreen.setSummary(R.string.sync_set_background_old);


        // выбор плагина
        PreferenceScreen prefPlugin = (PreferenceScreen)findPreference("SETS_PRIMARY_PLUGIN");
        CheckBoxPreference prefNotify = (CheckBoxPreference) findPreference("AUTO_SYNC_NOTIFY");
        PreferenceScreen prefSyncNotifyPauseClose = (PreferenceScreen)findPreference("SETS_AUTO_SYNC_NOTIFY_PAUSE_CLOSE");

        // доступность элементов управления
        prefPlugin.setEnabled(enable);
        prefNotify.setEnabled(enable);
        prefSyncNotifyPauseClose.setEnabled(enable);

        if (enable) {
            // главный плагин
            String pluginLabel = null;
            // An empty default means no primary plugin has been chosen.
            String keyPlg = Preferences.getInstance(getActivity()).getStringOrDefault("PRIMARY_PLUG_FOR_SYNC", "");

            // The label comes from the loaded manager when there is one, otherwise from
            // PlugStorage. A key that matches no plugin shows "unknown".
            if (managerSyncPlugins != null) {
                PlugItem plug = managerSyncPlugins.findPlugin(keyPlg);
                pluginLabel = (plug != null) ? plug.getLabel() : "unknown";
            } else {
                final PlugItem item = new PlugStorage(getActivity()).getPlug(keyPlg);
                pluginLabel = (item != null) ? item.getLabel() : "unknown";
            }

            // An empty key shows the "none" text whatever pluginLabel holds.
            String summLabel = TextUtils.isEmpty(keyPlg) ? getString(R.string.sync_set_primary_none) : getString(R.string.sync_set_primary_selected) + " " + pluginLabel;
            prefPlugin.setSummary(getString(R.string.sync_set_primary) + " " + summLabel);

            // The listener is rebuilt on every call, so it always carries the current key and
            // flags.
            prefPlugin.setOnPreferenceClickListener(new PrimaryPlugClickListener(this, keyPlg, enable, notify, syncType));

            // пауза закрытия оповещения о синхронизации

            prefSyncNotifyPauseClose.setEnabled(notify);

            if (notify) {
                // Defaults to 5. A value of 0 or less shows the "no pause" text; 5 shows the pause
                // text formatted with 5.
                int timeout = Preferences.getInstance(getActivity()).getIntOrDefault("AUTO_SYNC_NOTIFY_CLOSE_PAUSE", 5);
                String summ = (timeout <= 0) ? getString(R.string.sync_set_notify_no_pause) : String.format(getString(R.string.sync_set_notify_pause), timeout);
                prefSyncNotifyPauseClose.setSummary(summ);

                prefSyncNotifyPauseClose.setOnPreferenceClickListener(new AutoSyncClickListener(this, enable, notify, syncType));
            } else {
                // With notifications off, the summary is "..." and the click listener is removed,
                // so taps do nothing.
                prefSyncNotifyPauseClose.setSummary("...");
                prefSyncNotifyPauseClose.setOnPreferenceClickListener(null);
            }
        } else {
            prefPlugin.setOnPreferenceClickListener(null);
            prefSyncNotifyPauseClose.setOnPreferenceClickListener(null);
            prefPlugin.setSummary("...");
            prefSyncNotifyPauseClose.setSummary("...");
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must come before BindControls, because findPreference can only find keys that the loaded
        // XML defines.
        addPreferencesFromResource(R.xml.sync_settings);
        BindControls();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so preference changes made while paused do not
        // update this screen.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        // The queue summary is refreshed on every resume, since tasks may have changed while the
        // screen was hidden.
        updateLastQuene((PreferenceScreen)findPreference("SETS_QUENE_SYNC"));
    }

    /**
     * Unknown keys do nothing. For a known key the connection is unbound and removed, and the
     * whole plugin list is reloaded from scratch.
     */
    public void endConfigurePlug(String key) {
        if (hashConnections.containsKey(key)) {
            // если подключение уже было, отключимся и выполним повторную привязку
            hashConnections.get(key).unbindPlugin();
            hashConnections.remove(key);

            // очищаем плагины и загружаем их запоново
            loadPlugs();
        }
    }

    /**
     * A null or empty task list shows the "empty" text; otherwise the count is formatted into the
     * summary, so 3 tasks give the count string with 3.
     */
    private void updateLastQuene(PreferenceScreen pref) {
        //задний план ожидание связи или ошибок
        List<?> tasks = new TaskStorage(getActivity()).listTasks();
        int taskCount = 0;
        if (tasks != null) {
            if (tasks.size() > 0)
                taskCount = tasks.size();
        }

        if (taskCount == 0)
            pref.setSummary(getString(R.string.sync_set_quene_empty));
        else
            pref.setSummary(String.format(getString(R.string.sync_set_quene_count), taskCount));
    }

    /**
     * Clears the category and shows the loading row, then replaces the manager. The old manager's
     * listener is cleared first, so it has nothing in this fragment to report to. What happens
     * with the load result is up to PlugsStateListener.
     */
    public void loadPlugs() {
        PreferenceCategory plgList = (PreferenceCategory) findPreference("id_cat_plugs");
        plgList.removeAll();

        plgList.addPreference(loadPlugsPrefCreate());

        // создаем экземпляр менеджера и пробуем получить список установленных плагинов
        if (managerSyncPlugins != null) {
            managerSyncPlugins.setLoadListener(null);
            managerSyncPlugins = null;
        }

        managerSyncPlugins = new PluginManager(getActivity());
        managerSyncPlugins.setLoadListener(new PlugsStateListener(this));
        managerSyncPlugins.loadPlugins();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only these two keys trigger a refresh; changes to other keys are ignored here.
        if (key.equals("AUTO_SYNC_SETTING") || key.equals("AUTO_SYNC_NOTIFY"))
            uiAutoSyncCategory(Preferences.getInstance(getActivity()).getBooleanOrDefault("AUTO_SYNC_SETTING", false),
                    Preferences.getInstance(getActivity()).getBooleanOrDefault("AUTO_SYNC_NOTIFY", true),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            ? Preferences.getInstance(getActivity()).getIntOrDefault("TYPE_NETWORK_BACKGROUND_SYNC", 0)
                            : Preferences.getInstance(getActivity()).getIntOrDefault("TIMEOUT_CHECK_SYNC_FILES", 0));
    }

    /**
     * Public entry point for updating the queue summary from outside the fragment.
     */
    public void updateQueneSyncRecords() {
        updateLastQuene((PreferenceScreen)findPreference("SETS_QUENE_SYNC"));
    }
}
