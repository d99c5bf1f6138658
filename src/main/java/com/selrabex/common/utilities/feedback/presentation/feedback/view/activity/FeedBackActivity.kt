/*
 * Runs a feedback form where the user picks a category and optional sub-category, writes a
 * message, attaches up to five gallery images and may include a backup file, then hands everything
 * to FeedbackViewModel to send. onCreate reads identity values from the Intent and loads
 * categories from the network, falling back to bundled JSON; both sources reach onCategoriesLoaded
 * through the same LiveData. The paths list is shared by reference with the preview adapter, so
 * every change to it must be followed by a notify call. A sticky EventBus event supplies the
 * backup state, and submission is refused until it reports completion. The static companion
 * wrappers expose the private handlers and state to Java callers.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.selrabex.common.utilities.feedback.custom.CustomTextView
import com.selrabex.common.utilities.feedback.custom.LibSafeClickListener
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryResponse
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel

import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.ThreadMode

import com.selrabex.common.utilities.feedback.presentation.base.view.LibBaseActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapter.FeedbackCategoryAdapter
import sms.app.messages.app.message.box.message.me.adapter.FeedbackPreviewAdapter
import sms.app.messages.app.message.box.message.me.analytics.FeedbackAnalytics
import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher as FeedbackModuleDefinition
import sms.app.messages.app.message.box.message.me.common.ActivityHelper
import sms.app.messages.app.message.box.message.me.databinding.ActivityFeedBackBinding
import sms.app.messages.app.message.box.message.me.feedback2.FeedbackCategoryDialog
import sms.app.messages.app.message.box.message.me.events.AppEvent
import sms.app.messages.app.message.box.message.me.events.BackupCompleteEvent
import sms.app.messages.app.message.box.message.me.events.StartBackupEvent
import sms.app.messages.app.message.box.message.me.files.FileUtils
import sms.app.messages.app.message.box.message.me.permission.PermissionUtils
import sms.app.messages.app.message.box.message.me.preference.FontPreference
import sms.app.messages.app.message.box.message.me.preference.PreferenceKeys
import sms.app.messages.app.message.box.message.me.utils.ToastUtils

class FeedBackActivity : LibBaseActivity() {

    /**
     * Category grid adapter; while it is null, every lookup of the selected category falls back to
     * index 0.
     */
    private var mAdapter: FeedbackCategoryAdapter? = null
    private lateinit var binding: ActivityFeedBackBinding
    private lateinit var preference: FontPreference
    private lateinit var feedbackPreviewAdapter: FeedbackPreviewAdapter
    /**
     * Replaced wholesale by onCategoriesLoaded; submission is refused while it is empty.
     */
    private var feedbackCategories = ArrayList<FeedbackCategoryData>()
    /**
     * Image paths shown by the preview adapter, which holds this same list. While fewer than five
     * images are held, an empty-string entry is kept at the end; it is stripped before new picks
     * are added and before submit.
     */
    private var paths = ArrayList<String>()
    /**
     * Snapshot of paths taken at submit time and passed to the view model, so later edits to paths
     * do not change the request.
     */
    private var newPaths = ArrayList<String>()
    private var fcmToken: String = ""
    private var appVersion: String = ""
    private var apiToken: String = ""
    private var appName: String = ""
    private var country: String = ""
    private var versionCode: String = ""
    /**
     * Id of the chosen sub-category; cleared whenever a different top-level category is tapped.
     */
    private var subCatID: String = ""
    /**
     * Set from the server or default response; the backup file is attached only when this and the
     * terms checkbox are both true.
     */
    private var feedbackBackupEnable = false
    private val GOOGLE_CHROME = "com.android.chrome"
    /**
     * Gate for submit, set by BackupCompleteEvent or forced true in onCreate when the backup
     * preference is enabled.
     */
    private var isBackupComplete = false
    private var backupFile: File? = null

    /**
     * Reading this in initBase forces the ViewModel to be created before the layout is inflated.
     */
    private val loadViewModel by lazy {
        viewModel
    }
    /**
     * Non-synchronized lazy, which holds as long as it is only touched from the main thread.
     */
    private val viewModel: FeedbackViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FeedbackViewModel::class.java]
    }

    /**
     * Callback for the return from the app settings screen: the permission is checked again and
     * the picker opens only if it is now granted.
     */
    private val storageResultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            if (PermissionUtils.hasStoragePermission(this)) {
                openImagePicker()
            }
        }
    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the STARTED state.
     */
    private val feedbackResultLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            onImagePicked(result)
        }

    private fun updateFcmToken(s: String) {
        fcmToken = s
    }

    private fun updateApiToken(s: String) {
        apiToken = s
    }

    /**
     * Validation runs in a fixed order and stops at the first failure with a toast: network,
     * categories loaded, backup finished, sub-category chosen when the selected category has
     * sub-categories, and non-empty text.
     */
    private fun onSubmitClick(view: View) {
        if (!isNetworkAvailable(this)) {
            ToastUtils.showToast(
                this,
                resources.getString(R.string.lib_feedback_network_not_available)
            )
            return
        }
        if (feedbackCategories.isEmpty()) {
            ToastUtils.showToast(
                this@FeedBackActivity,
                resources.getString(R.string.lib_feedback_feed_back_cat_not_available)
            )
            return
        }
        if (!isBackupComplete) {
            ToastUtils.showToast(
                this, getString(
                    R.string.lib_feedback_backup_in_progress
                )
            )
            return
        }

        // Local copy shadows the field, so a backup produced but not opted into is never sent.
        val backupFile =
            if (binding.checkBoxTAndC.isChecked && feedbackBackupEnable) this.backupFile else null
        val userFeedback = binding.userFeedback.text.toString().trim()

        // Only a non-empty sub-category list makes the sub-category field mandatory.
        val subCategoryVisibility =
            feedbackCategories[mAdapter?.selectedPosition() ?: 0].subCategories ?: emptyList()

        if (subCategoryVisibility.isNotEmpty() && binding.feedbackCategory.text.toString().trim()
                .isEmpty()
        ) {
            ToastUtils.showToast(
                this@FeedBackActivity,
                getString(R.string.lib_feedback_please_select_your_request_category)
            )
            return
        }

        if (userFeedback.isEmpty()) {
            ToastUtils.showToast(
                this@FeedBackActivity,
                getString(R.string.lib_feedback_please_enter_your_opinion)
            )
            return
        }

        // Drops the trailing placeholder so that no_of_images and the upload list count only real
        // images, e.g. ["a","b",""] becomes a count of 2.
        paths.removeAll { it.isEmpty() }

        val bundle = Bundle().apply {
            // Category name normalised for analytics, e.g. "Bug Report" becomes "bug_report"; a
            // null name becomes an empty string.
            putString(
                "category",
                (feedbackCategories[mAdapter?.selectedPosition() ?: 0].name ?: "").lowercase(Locale.ROOT)
                    .replace(" ", "_")
            )
            putInt("no_of_images", paths.size)
            putString(
                "device_id",
                Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            putBoolean("bckp_file", binding.checkBoxTAndC.isChecked)
        }
        FeedbackAnalytics.eventLogger().invoke("hlp_fdbck_submit", bundle)
        binding.progressBar.visibility = View.VISIBLE

        // The copy into newPaths runs on the IO dispatcher, and the send call is switched back to
        // Main because it touches views.
        val onImagesReady = { submitFeedback(this, userFeedback, backupFile) }
        // Collects the selected images off the main thread before sending
        CoroutineScope(Dispatchers.IO).launch {
            newPaths.clear()
            newPaths.addAll(paths)
            withContext(Dispatchers.Main) {
                onImagesReady()
            }
        }
    }

    /**
     * Sends the selected category id, the sub-category id and the newPaths snapshot. The
     * two-argument callback hides the spinner and closes the screen; the trailing callback only
     * hides the spinner, leaving the form open for another attempt.
     */
    fun submitFeedback(
        context: FeedBackActivity,
        userFeedback: String,
        backupFile: File?
    ) {
        viewModel.sendFeedback(
            context,
            apiToken,
            feedbackCategories[mAdapter?.selectedPosition() ?: 0].id ?: "",
            subCatID,
            userFeedback,
            newPaths,
            backupFile,
            { _, _ ->
                binding.progressBar.visibility = View.GONE
                finish()
            }
        ) { binding.progressBar.visibility = View.GONE }
    }

    /**
     * Handles both server and default JSON responses. The backup flag is taken even when status is
     * not true; only status == true replaces the category list, so a false or null status keeps
     * the previous list.
     */
    private fun onCategoriesLoaded(response: FeedbackCategoryResponse) {
        feedbackBackupEnable = response.backupEnable
        CoroutineScope(Dispatchers.Main).launch {
            binding.progressBar.visibility = View.GONE
        }

        if (response.status == true) {
            val data = response.data ?: ArrayList()
            feedbackCategories = data
            // updateList is needed because the adapter was built with the earlier list instance,
            // which the assignment above no longer refers to.
            mAdapter?.updateList(data)
            CoroutineScope(Dispatchers.Main).launch {
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Invoked by FeedbackCategoryDialog; shows the chosen title in the field and keeps the id for
     * submission.
     */
    private fun onSubCategorySelected(title: String, id: String) {
        binding.feedbackCategory.text = title
        subCatID = id
    }

    private fun showSubCategoryDialog(view: View) {
        // Bounds guard: with no categories loaded, even index 0 is skipped, so no dialog opens.
        if (feedbackCategories.size > (mAdapter?.selectedPosition() ?: 0)) {
            val subCategories =
                feedbackCategories[mAdapter?.selectedPosition() ?: 0].subCategories ?: emptyList()
            if (subCategories.isNotEmpty()) {
                FeedbackCategoryDialog(
                    this@FeedBackActivity,
                    feedbackCategories[mAdapter?.selectedPosition() ?: 0]
                ) { title: String, id: String ->
                    onSubCategorySelected(
                        title,
                        id
                    )
                }
                    .show()
            }
        }
    }

    /**
     * Appends picked images to paths up to a cap of five. Example: paths ["a",""] and a multi-pick
     * of six; the placeholder is removed, b–e are added, the loop hits size 5, shows the limit
     * toast and stops, and no placeholder is re-added.
     */
    private fun onImagePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            if (paths.any { it.isEmpty() }) {
                paths.removeAll { it.isEmpty() }
            }
            // Single image selected
            if (result.data?.data != null) {
                val path: String = FileUtils.getPath(this, result.data?.data) ?: ""
                // A single pick at the cap is dropped without a toast, unlike the multi-pick
                // branch.
                if (path.isNotEmpty() && paths.size != 5) {
                    paths.add(path)
                }
                // Multiple images selected
            } else if (result.data?.clipData != null) {
                val clipData = result.data?.clipData
                if (clipData != null) {
                    val count = clipData.itemCount
                    for (i in 0 until count) {
                        if (paths.size == 5) {
                            ToastUtils.showToast(
                                this, resources.getString(R.string.lib_feedback_maximum_5_images_uploaded)
                            )
                            break
                        }
                        val imagePath = FileUtils.getPath(this, clipData.getItemAt(i).uri)
                            ?: ""
                        if (imagePath.isNotEmpty()) {
                            paths.add(imagePath)
                        }
                    }
                }
            }
            // Swaps the upload button for the preview grid only once at least one real path
            // exists.
            if (paths.isNotEmpty()) {
                if (paths.size != 5) {
                    paths.add("")
                }

                binding.uploadImage.visibility = View.GONE
                binding.imagePickerSet.visibility = View.VISIBLE
                feedbackPreviewAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * A category tap clears any earlier sub-category choice, so an old sub-category id is not sent
     * with the new category.
     */
    private fun updateSubCategoryVisibility(isCategoryClick: Boolean = false) {
        if (isCategoryClick) {
            binding.feedbackCategory.text = ""
            subCatID = ""
        }
        val subCategories =
            feedbackCategories[mAdapter?.selectedPosition() ?: 0].subCategories ?: emptyList()
        if (subCategories.isNotEmpty()) {
            binding.feedbackSubCatTitle.visibility = View.VISIBLE
            binding.feedbackCategory.visibility = View.VISIBLE
        } else {
            binding.feedbackSubCatTitle.visibility = View.GONE
            binding.feedbackCategory.visibility = View.GONE
        }
    }

    /**
     * Example: ["a",""] after removing index 0 leaves [""], which is cleared and brings back the
     * upload button. With five images, removing one leaves four real paths, so a placeholder is
     * appended again.
     */
    private fun onImageRemoved(position: Int) {
        paths.removeAt(position)
        feedbackPreviewAdapter.notifyDataSetChanged()

        if (paths.isEmpty() || (paths.size == 1 && paths.any { it.isEmpty() })) {
            paths.clear()
            binding.uploadImage.visibility = View.VISIBLE
            binding.imagePickerSet.visibility = View.GONE
        } else if (paths.size < 5) {
            if (paths.none { it.isEmpty() }) {
                paths.add("")
                feedbackPreviewAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Counts only cellular, Wi-Fi or Ethernet transports; a null capabilities object, as when
     * there is no active network, gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)

        return capabilities?.run {
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } ?: false
    }

    /**
     * Called from onCreate in place of super.onCreate: the helper runs before the framework's
     * creation, then registration with the EventBus lets sticky backup events arrive straight
     * away.
     */
    private fun initBase(bundle: Bundle?) {
        ActivityHelper.beforeCreate(this)
        super.onCreate(bundle)
        sms.app.messages.app.message.box.message.me.eventbus.EventBus.getDefault().register(this)
        loadViewModel
    }

    /**
     * Default categories come from the "defaultData" extra, or else from the bundled asset. The
     * stream is read with a single read sized by available(), and an IO failure leaves an empty
     * string for Gson.
     */
    fun loadDefaultData() {
        val jsonData = intent.getStringExtra("defaultData") ?: ""
        val finalJsonData = jsonData.ifEmpty {
            try {
                val stream = this.assets.open("default_feedback.json")
                val bytes = ByteArray(stream.available())
                stream.read(bytes)
                stream.close()
                String(bytes, StandardCharsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } ?: ""
        }
        val response = Gson().fromJson(
            finalJsonData,
            FeedbackCategoryResponse::class.java
        )
        // postValue routes the result through the same observer as a network response, so
        // onCategoriesLoaded handles both on the main thread.
        viewModel.categoriesLiveData().postValue(response)
    }

    /**
     * Performs the teardown that onDestroy delegates here, ending with the framework's onDestroy.
     */
    private fun releaseResources() {
        sms.app.messages.app.message.box.message.me.eventbus.EventBus.getDefault().unregister(this)
        com.bumptech.glide.Glide.get(this).clearMemory()
        super.onDestroy()
    }

    /**
     * Opens the URL in a Chrome custom tab using the app's primary colour. If Chrome is not
     * installed, a plain ACTION_VIEW intent is used instead, and any other failure is only logged.
     */
    private fun openUrlInChromeTab(url: String) {
        val builder = androidx.browser.customtabs.CustomTabsIntent.Builder()
        val customTabColorSchemeParamsBuilder =
            androidx.browser.customtabs.CustomTabColorSchemeParams.Builder()
        customTabColorSchemeParamsBuilder.setToolbarColor(
            androidx.core.content.ContextCompat.getColor(
                this, R.color.lib_feedback_colorPrimary
            )
        )

        builder.setDefaultColorSchemeParams(customTabColorSchemeParamsBuilder.build())
        builder.setShowTitle(true)
        builder.setShareState(1)
        builder.setUrlBarHidingEnabled(true)

        //Build custom tab intent and launch URL
        val customTabsIntent = builder.build()
        try {
            // Check if Chrome is installed
            try {
                val packageManager = packageManager
                // Android 13 and later take the flags object; older versions use the int overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        GOOGLE_CHROME,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    packageManager.getPackageInfo(GOOGLE_CHROME, 0)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
                return
            }
            // Pinning the package keeps the custom tab in Chrome and not in another browser.
            customTabsIntent.intent.setPackage(GOOGLE_CHROME)

            //And finally launch
            customTabsIntent.launchUrl(this, Uri.parse(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Receives backup status events on the main thread
    @sms.app.messages.app.message.box.message.me.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleEvents(event: AppEvent) {
        if (event is BackupCompleteEvent) {
            this.backupFile = event.backupFile
            this.isBackupComplete = event.isBackupComplete
        }
    }

    /**
     * Asks for a gallery pick that allows multiple images; when no app can handle it, launch
     * throws and a toast is shown.
     */
    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        try {
            feedbackResultLauncher.launch(intent)
        } catch (e: Exception) {
            ToastUtils.showToast(
                this@FeedBackActivity, resources.getString(R.string.no_gallery_app_found)
            )
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Start-up order matters: initBase registers on the EventBus before StartBackupEvent is
     * posted, and the LiveData observers are attached before any category load can post a result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initBase(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sms.app.messages.app.message.box.message.me.eventbus.EventBus.getDefault().post(StartBackupEvent())

        preference = FontPreference(this)
        binding.title.text = resources.getString(R.string.lib_feedback_feedback)
        binding.btnSubmit.setTypeface(
            CustomTextView(this, null).getCustomFont(),
            binding.btnSubmit.typeface.style
        )
        appName = intent.getStringExtra("app_name") ?: ""
        // The value passed to the view model as the API token comes from the "from_screen" extra.
        apiToken = intent.getStringExtra("from_screen") ?: ""
        appVersion = intent.getStringExtra("version") ?: ""
        fcmToken = intent.getStringExtra("fcmToken") ?: ""
        country = intent.getStringExtra("country") ?: ""
        versionCode = intent.getStringExtra("appVersionCode") ?: ""
        viewModel.setAppName(appName)
        viewModel.setAppVersion(appVersion)
        viewModel.setFcmToken(fcmToken)
        viewModel.setCountry(country)
        viewModel.setVersionCode(versionCode)

        viewModel.categoriesLiveData().observe(this) { response ->
            onCategoriesLoaded(response)
        }
        viewModel.fcmTokenLiveData().observe(this) { updateFcmToken(it) }
        viewModel.apiTokenLiveData().observe(this) { updateApiToken(it) }

        mAdapter =
            FeedbackCategoryAdapter(feedbackCategories) { isCategoryClick ->
                updateSubCategoryVisibility(
                    isCategoryClick
                )
            }
        binding.feedbackTypeRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.feedbackTypeRecycler.adapter = mAdapter

        // Shares paths by reference; the lambdas let the preview grid open the picker or remove an
        // entry.
        feedbackPreviewAdapter = FeedbackPreviewAdapter(
            paths, { openImagePicker() }, { onImageRemoved(it) }
        )
        binding.feedbackRecycler.adapter = feedbackPreviewAdapter

        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.uploadImage.setOnClickListener(LibSafeClickListener {
            if (PermissionUtils.hasStoragePermission(this)) {
                openImagePicker()
            } else {
                // Android 13 and later ask for READ_MEDIA_IMAGES; earlier versions ask for the two
                // storage permissions in list.
                requestPermissions(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    else list.toTypedArray(),
                    100
                )
            }
        })
        binding.privaryPolicyButton.setOnClickListener {
            openUrlInChromeTab(getString(R.string.lib_feedback_privacy_policy_url))
        }
        binding.tAndcButton.setOnClickListener {
            openUrlInChromeTab(getString(R.string.lib_feedback_terms_url))
        }
        binding.feedbackCategory.setOnClickListener(LibSafeClickListener { showSubCategoryDialog(it) })
        binding.btnSubmit.setOnClickListener(LibSafeClickListener { onSubmitClick(it) })

        if (isNetworkAvailable(this)) {
            binding.progressBar.visibility = View.VISIBLE
            // The callback falls back to the bundled categories when loading from the network
            // fails.
            viewModel.loadCategories(this, apiToken) { loadDefaultData() }
        } else {
            loadDefaultData()
        }

        // With the backup preference on, submit is no longer blocked on the backup event and no
        // file is attached.
        if (::preference.isInitialized && FontPreference.isBackupEnabled(PreferenceKeys.backupKey())) {
            backupFile = null
            isBackupComplete = true
        }
    }

    // Releases the dependency module built around the view model
    override fun onDestroy() {
        // A fresh module is filled by FeedbackModuleDefinition with this view model, then unloaded
        // from the global Koin context, if one is running, to release those definitions. Teardown
        // of the base activity happens in releaseResources.
        val module = org.koin.core.module.Module(false)
        FeedbackModuleDefinition(viewModel, 2).invoke(module)
        val dependencyContext = org.koin.core.context.GlobalContext
        synchronized(dependencyContext) {
            dependencyContext.getOrNull()?.unloadModules(listOf(module))
        }
        releaseResources()
    }

    /**
     * The request code is not checked. When the permission is missing and the system will show no
     * rationale, the app settings screen opens, and storageResultLauncher checks again on return;
     * otherwise a toast explains the need.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (PermissionUtils.hasStoragePermission(this)) {
            openImagePicker()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permission = Manifest.permission.READ_MEDIA_IMAGES
                if (!shouldShowRequestPermissionRationale(permission)) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)
                    )
                    storageResultLauncher.launch(intent)
                } else {
                    ToastUtils.showToast(
                        this, resources.getString(R.string.lib_storage_permission)
                    )
                }
            } else {
                val permission = Manifest.permission.READ_EXTERNAL_STORAGE
                if (!shouldShowRequestPermissionRationale(permission)) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)
                    )
                    storageResultLauncher.launch(intent)
                } else {
                    ToastUtils.showToast(
                        this, resources.getString(R.string.lib_storage_permission)
                    )
                }
            }
        }
    }

    /**
     * Permissions requested below Android 13; as a property initializer it is set when the
     * activity is constructed, before any click can use it.
     */
    private val list = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    companion object {

        // Entry points for Java callers; each forwards to the private member of the same name, and
        // the three getters expose the binding, category list and adapter.
        const val INITIAL_POSITION = 0

        // Entry points for the screen's Java callbacks (click listeners, coroutines, result
        // handlers); each returns Unit as an object.

        @JvmStatic
        fun updateApiToken(activity: FeedBackActivity, token: String): Any {
            activity.updateApiToken(token)
            return Unit
        }

        @JvmStatic
        fun updateFcmToken(activity: FeedBackActivity, token: String): Any {
            activity.updateFcmToken(token)
            return Unit
        }

        @JvmStatic
        fun updateSubCategoryVisibility(activity: FeedBackActivity, isCategoryClick: Boolean): Any {
            activity.updateSubCategoryVisibility(isCategoryClick)
            return Unit
        }

        @JvmStatic
        fun onImageRemoved(activity: FeedBackActivity, position: Int): Any {
            activity.onImageRemoved(position)
            return Unit
        }

        @JvmStatic
        fun showSubCategoryDialog(activity: FeedBackActivity, view: View): Any {
            activity.showSubCategoryDialog(view)
            return Unit
        }

        @JvmStatic
        fun onSubmitClick(activity: FeedBackActivity, view: View): Any {
            activity.onSubmitClick(view)
            return Unit
        }

        @JvmStatic
        fun onCategoriesLoaded(activity: FeedBackActivity, response: FeedbackCategoryResponse): Any {
            activity.onCategoriesLoaded(response)
            return Unit
        }

        @JvmStatic
        fun onSubCategorySelected(activity: FeedBackActivity, title: String, id: String): Any {
            activity.onSubCategorySelected(title, id)
            return Unit
        }

        @JvmStatic
        fun onImagePicked(activity: FeedBackActivity, result: ActivityResult): Any {
            activity.onImagePicked(result)
            return Unit
        }

        @JvmStatic
        fun getBinding(activity: FeedBackActivity): ActivityFeedBackBinding = activity.binding

        @JvmStatic
        fun getFeedbackCategories(activity: FeedBackActivity): ArrayList<FeedbackCategoryData> = activity.feedbackCategories

        @JvmStatic
        fun getAdapter(activity: FeedBackActivity): FeedbackCategoryAdapter? = activity.mAdapter
    }
}
