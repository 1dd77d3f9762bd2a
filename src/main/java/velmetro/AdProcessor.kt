/*
 * Drives one ad session through partner mediation and, for native partners, through template
 * preparation. createMediation reuses or builds a MediationBase for the ad, adds this processor as
 * one of its listeners and loads it. The mediation answers through onSuccess, onError, onFailure
 * or onNativeAsset. For three native partner types the assets are downloaded first, and then
 * processNativeAds prepares a template through a TemplateBridge that every call with the same
 * session id shares. Every outcome ends in reportSuccess or reportError, which dispatch an
 * available or invalid signal before calling the success or failure lambda.
 */
package velmetro

import android.content.Context
import cache.CacheResult
import com.greedygame.core.AppConfig
import com.greedygame.core.models.core.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.signals.AdAvailableSignal
import com.greedygame.core.signals.AdInvalidSignal
import slots.AdSlot
import download.Downloader
import hashing.HashUtils
import interfaces.AdListener
import interfaces.BuilderException
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import partners.MediationTypes
import requests.AssetDownloadRequest
import storage.SessionStore
import templatev1.TemplateDownloadCallback
import templatev1.TemplateManager
import templatev2.MystiqueDownloadCallback
import templatev2.MystiqueV2
import util.Logger

/**
 * Acts as the listener for both the mediation it creates and the template bridge it joins, so the
 * success and error callbacks of both end in reportSuccess or reportError. adContainer, success
 * and failure must be assigned before createMediation or any callback, and campaignBasePath must
 * be assigned before native processing.
 */
class AdProcessor private constructor(builder: AdProcessor.Builder) : AdListener, MediationListener {

    /**
     * Shared registry where createMediation records the mediation for each session id.
     */
    private val adRegistry = AdRegistry.instance

    private val context = builder.context
    /**
     * The !! here and below make construction throw a NullPointerException when the builder lacks
     * appConfig, assetManager, listener or unitConfig.
     */
    private val appConfig = builder.appConfig!!

    init {
        // The session store is required even though it isn't kept here
        builder.sessionStore!!
    }

    private var assetManager = builder.assetManager!!
    private var listener = builder.listener!!
    private val unitConfig = builder.unitConfig!!

    /**
     * The ad getter and both report methods read this, so calling them before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adContainer: AdSession

    /**
     * Handed to the template bridge as its templateId, which also prefixes the local path of a v1
     * template image.
     */
    lateinit var campaignBasePath: String

    /**
     * Called last by reportSuccess and reportError, after the signal has been dispatched.
     */
    lateinit var success: (adSession: AdSession) -> Unit
    lateinit var failure: (errorMsg: String) -> Unit

    val ad: Ad
        get() = adContainer.ad

    /**
     * The ad argument feeds only the signal and the log, while the success lambda always receives
     * adContainer. Missing campaign or session ids become fixed placeholder strings so that the
     * signal can still be built.
     */
    fun reportSuccess(ad: Ad) {
        Logger.debug(TAG, "Ad processed: ${ad.sessionId}")
        val campaignId = ad.campaignId ?: "null_campaign_id"
        val sessionId = ad.sessionId ?: "null_session_id"
        val signal = AdAvailableSignal(campaignId = campaignId, sessionId = sessionId)
        AdAvailableSignalHandler(signal, null).dispatch()
        success(adContainer)
    }

    /**
     * The signal carries "Campaign Unavailable" when the message is empty, but the failure lambda
     * gets the message unchanged.
     */
    fun reportError(message: String) {
        val error = message.ifEmpty { "Campaign Unavailable" }
        Logger.debug(TAG, "[ERROR] ${ad.sessionId} Ad processing error: $message")

        val campaignId = ad.campaignId ?: "null"
        val sessionId = ad.sessionId ?: "null"
        val signal = AdInvalidSignal(
            campaignId = campaignId,
            sessionId = sessionId,
            error = error
        )
        AdInvalidSignalHandler(signal, null).dispatch()
        failure(message)
    }

    /**
     * Ends in one of three ways: an early reportError for a missing placement id, a reportError
     * for an unsupported partner name, or a load of the new or reused mediation.
     */
    fun createMediation() {
        val placementId = ad.partner?.placementId
        // A missing partner also lands here, because the safe call then yields a null placement
        // id. In that case no builder is made.
        if (placementId.isNullOrEmpty()) {
            reportError("Placment id is either empty or null")
            return
        }
        //Creating the MediationBase Object
        val builder = MediationBase.Builder(context).apply {
            adContainer = this@AdProcessor.adContainer
            // partner stays unset when the ad has none, and the check below then throws
            // BuilderException.
            this@AdProcessor.adContainer.ad.partner?.let {
                partner = it
            }
            appConfig = this@AdProcessor.appConfig
            sessionStore = this@AdProcessor.appConfig.sessionStore
            basePath = AppConfig.basePath
            assetManager = this@AdProcessor.assetManager
            mediationListener = this@AdProcessor
            listener = this@AdProcessor.listener
            unitConfig = this@AdProcessor.unitConfig
        }
        if (builder.partner == null || builder.mediationListener == null || builder.listener == null) {
            Logger.debug("MedBase", "[ERROR] Need all the objects to create the MediationBase")
            throw BuilderException()
        }
        val instances = MediationBase.instances
        // Mediations are shared through MediationBase.instances under keyFor of the ad. A second
        // processor with the same key therefore joins the existing mediation instead of creating
        // another.
        var mediation = instances[MediationBase.keyFor(builder.adContainer.ad)]
        if (mediation != null) {
            Logger.debug("MedBase", "MediationBase already created for ${builder.adContainer.ad.sessionId}")
            val mediationListener = builder.mediationListener!!
            // The list is copied, extended and then swapped in rather than changed in place, so
            // any loop already walking the old list keeps its old contents.
            val listeners = CopyOnWriteArrayList(mediation.mediationListeners)
            listeners.add(mediationListener)
            mediation.mediationListeners = listeners
        } else {
            // The partner name picks the implementation. For an unknown name nothing is stored or
            // loaded, and the error is reported.
            val created: MediationBase? = when (builder.partner!!.name) {
                "admob" -> AdmobMediation(builder)
                "admob_banner" -> AdmobBannerMediation(builder)
                "admob_interstitial" -> AdmobInterstitialMediation(builder)
                "admob_rewarded" -> AdmobRewardedMediation(builder)
                "admob_rewarded_interstitial" -> AdmobRewardedInterstitialMediation(builder)
                "admob_app_open" -> AdmobAppOpenMediation(builder)
                "fan" -> FanMediation(builder)
                "fan_banner" -> FanBannerMediation(builder)
                "fan_interstitial" -> FanInterstitialMediation(builder)
                "fan_rewarded" -> FanRewardedMediation(builder)
                "mopub" -> MopubMediation(builder)
                else -> {
                    reportError("Partner ${builder.partner!!.name} is not supported")
                    null
                }
            }
            // The key is computed again from the same ad, so it matches the lookup above.
            val key = MediationBase.keyFor(builder.adContainer.ad)
            Logger.debug("MedBase", "MediationBase newly created: ${builder.adContainer.ad.sessionId} $key")
            // Only a supported partner is stored. After an unsupported name, mediation stays null
            // and both the registry entry and the load below are skipped.
            if (created != null) {
                instances[key] = created
            }
            mediation = created
        }
        val currentAd = ad
        if (mediation != null) {
            // putIfAbsent keeps the first mediation registered for a session id. Ads with a null
            // session id all share one fallback key.
            adRegistry.mediations.putIfAbsent(currentAd.sessionId ?: "", mediation)
        }
        // A reused mediation is loaded again as well, for this processor's request.
        mediation?.load()
    }

    /**
     * This callback and onError below both go to reportError with the message unchanged.
     */
    override fun onFailure(message: String) {
        reportError(message)
    }

    override fun onSuccess() {
        reportSuccess(ad)
    }

    override fun onError(error: String) {
        reportError(error)
    }


    /**
     * Only the three native partner types go through asset caching and template preparation. Every
     * other partner reports success at once with the current ad.
     */
    override fun onNativeAsset(asset: NativeMediatedAsset) {
        val type = PartnerType.from(ad.partner)
        when (type) {
            PartnerType.ADMOB_DFP_NATIVE_CONTENT,
            PartnerType.ADMOB_DFP_NATIVE_APP_INSTALL,
            PartnerType.ADMOB_NATIVE -> {
                cacheNativeAssets(asset)
            }
            else -> reportSuccess(ad)
        }
    }

    /**
     * The download result decides only the log line: status 1 is logged as a success and anything
     * else as a failure. processNativeAds runs in both cases.
     */
    fun cacheNativeAssets(asset: NativeMediatedAsset) {
        Logger.debug(TAG, "Downloading native assets for ${ad.sessionId}")
        val assets = AssetDownloadRequest(
            assets = asset.assetUrls,
            basePath = AppConfig.basePath,
            priority = Downloader.Priority.IMMEDIATE
        )
        assetManager.download(task = assets, callback = object : AssetManager.CacheListener {
            override fun onResult(result: CacheResult) {
                Logger.debug(
                    TAG,
                    if (result.status == 1) "Asset cache success ${ad.sessionId}"
                    else "Asset cache failed: ${result.error} ${ad.sessionId}"
                )
                // Runs inside the download callback, so template preparation starts only after the
                // asset request has reported a result.
                processNativeAds(this@AdProcessor, asset)
            }
        })
    }

    /**
     * Every field starts null, and the AdProcessor constructor throws unless all five have been
     * set.
     */
    class Builder(val context: Context) {
        var appConfig: AppConfig? = null
        var sessionStore: SessionStore? = null
        var assetManager: AssetManager? = null
        var unitConfig: AdSlot? = null
        var listener: MediationEventListener? = null
    }

    companion object {
        private const val TAG = "AdProcessor"

        /**
         * Bridges are kept in TemplateBridge.instances under the hash of the session id. The
         * bridge's state then decides whether this call starts preparation, waits on it, or
         * notifies the waiting listeners.
         */
        fun processNativeAds(processor: AdProcessor, asset: NativeMediatedAsset) {
            Logger.debug(
                TAG,
                "Processing Native Ads hashcode: ${asset.hashCode()} ${processor.ad.sessionId}"
            )

            val ad = processor.ad
            val builder = TemplateBridge.Builder(context = processor.context)
                .apply {
                    this.fetcher = processor.assetManager
                    this.nativeAd = ad
                    this.partner = ad.partner
                    this.asset = asset
                    this.listener = processor
                    this.templateId = processor.campaignBasePath
                }
            // Throws BuilderException when the ad has no partner.
            if (builder.context == null || builder.partner == null) {
                Logger.debug("TMBridg", "Need all the objects to construct the object")
                throw BuilderException()
            }
            // A null session id hashes to 0. A joining listener is queued under the bridge's asset
            // hash, in a new list once the ready bridge has handed on its first one.
            val existing = TemplateBridge.instances[ad.sessionId.hashCode()]
            val templateBridge: TemplateBridge
            if (existing != null) {
                Logger.debug("TMBridg", "TemplateManagerBridge already created for ${builder.nativeAd?.sessionId}")
                val listener = builder.listener!!
                existing.pendingListeners.getOrPut(existing.asset.hashCode()) { mutableListOf() }.add(listener)
                templateBridge = existing
            } else {
                Logger.debug("TMBridg", "TemplateManagerBridge newly created for ${builder.nativeAd?.sessionId}")
                templateBridge = TemplateBridge(builder)
                // Stored under the same session-id hash used for the lookup, so later calls for
                // this ad find this bridge until the cleanup removes it.
                TemplateBridge.instances[builder.nativeAd?.sessionId.hashCode()] = templateBridge
            }
            Logger.debug(
                "TMBridg",
                "Preparing Template ${templateBridge.nativeAd.sessionId} with state ${templateBridge.state}"
            )
            // BRIDGE_CREATED starts preparation and returns, except that an unknown version falls
            // through to removal. READY and FAILED notify and clear the pending listeners and then
            // remove the bridge. Any other state means preparation is still running, so the call
            // returns and the bridge stays registered.
            when (templateBridge.state) {
                TemplateBridge.STATES.BRIDGE_CREATED -> {
                    // The state is set first, so a later call for the same session joins the
                    // pending listeners and returns instead of starting a second download.
                    templateBridge.state = TemplateBridge.STATES.TEMPLATE_PREPARE_TO_DOWNLOAD
                    val meta = templateBridge.nativeAd.templateMeta
                    when (meta.version) {
                        "v1" -> {
                            Logger.debug("TMBridg", "Preparing V1 template for ${templateBridge.nativeAd.sessionId}")
                            // The path joins templateId, a separator, the hash of the url followed
                            // by the session id, and ".png". For templateId "base", url "u" and
                            // session "s" with a "/" separator, it is "base/" + hash("us") +
                            // ".png". A null session id is appended as the text null.
                            val path =
                                templateBridge.templateId + File.separator +
                                    HashUtils.hash(meta.url + templateBridge.nativeAd.sessionId) + ".png"
                            meta.localPath = path
                            // Pairs the local path with the remote url, and only the url values
                            // are sent for download below.
                            val mapper = hashMapOf(
                                path to meta.url
                            )
                            val m1builder = TemplateManager.Builder(templateBridge.context).apply {
                                this.bridge = templateBridge
                                this.callbacks = templateBridge
                                this.unitPathMap = mapper
                                this.nativeAdAsset = templateBridge.asset
                                this.listener = templateBridge.TemplateListener()
                            }
                            var m1: TemplateManager? = null
                            if (m1builder.bridge != null && m1builder.unitPathMap != null) {
                                m1 = TemplateManager(m1builder)
                            } else {
                                Logger.debug("TemMngr", "[ERROR] Need all the objects to create the Object")
                            }
                            // If the check above failed, m1 is still null and this !! throws a
                            // NullPointerException.
                            m1!!.run {
                                Logger.debug("TemMngr", "Downloading template json")
                                val urls = this.unitPathMap!!.values.toList()
                                // The download runs through the bridge with TemplateManager's
                                // options. The callback receives the manager and the same url
                                // list.
                                bridge.loadTemplate(
                                    urls,
                                    TemplateManager.downloadOptions,
                                    TemplateDownloadCallback(this, urls)
                                )
                            }
                            // Returning skips the cleanup, so the bridge stays in instances while
                            // the download runs.
                            return
                        }
                        "v2" -> {
                            Logger.debug("TMBridg", "Preparing V2 template for ${templateBridge.nativeAd.sessionId}")
                            val mediationType = MediationTypes.of(templateBridge.partner)
                            val context = templateBridge.context
                            val templateListener = templateBridge.TemplateListener()
                            val templateUrl = templateBridge.nativeAd.templateMeta.url
                            val mystique = MystiqueV2.instance
                            // MystiqueV2 is a single shared instance, so its fields are written
                            // and read under one hold of its lock.
                            synchronized(mystique) {
                                mystique.context = context
                                mystique.assetInterface = templateBridge
                                mystique.templateUrl = templateUrl
                                mystique.callback = templateListener
                                Logger.debug("MystqV2", "Initialised Mystiquev2 for $templateUrl")
                                val url = mystique.templateUrl
                                Logger.debug("MystqV2", "Preparing template assets for $url")
                                // An empty template url skips the download and reports success at
                                // once, still while holding the lock.
                                if (url.isEmpty()) {
                                    Logger.debug("MystqV2", "Url is empty. Will use default templates")
                                    mystique.callback?.onSuccess()
                                } else {
                                    mystique.assetInterface.loadTemplate(
                                        listOf(url),
                                        MystiqueV2.downloadOptions,
                                        MystiqueDownloadCallback(mystique, url)
                                    )
                                }
                            }
                            // As with v1, the bridge stays registered until a later call finds it
                            // ready or failed.
                            return
                        }
                        else -> {
                            // An unknown version errors every pending listener, fails the bridge
                            // and removes it below.
                            templateBridge.pendingListeners[templateBridge.asset.hashCode()]?.let { listeners ->
                                for (listener in listeners) {
                                    // This is logged once per pending listener.
                                    Logger.debug(
                                        "TMBridg",
                                        "Template prep failed ${templateBridge.nativeAd.sessionId}"
                                    )
                                    listener.onError("Template version received is invalid")
                                }
                            }
                            // After FAILED is set, control falls through to the cleanup, which
                            // removes the bridge.
                            templateBridge.state = TemplateBridge.STATES.TEMPLATE_FAILED
                        }
                    }
                }
                // Each listener queued under the asset hash gets onSuccess. The list is then
                // emptied, so those listeners are not notified again.
                TemplateBridge.STATES.TEMPLATE_READY -> {
                    templateBridge.pendingListeners[templateBridge.asset.hashCode()]?.let { listeners ->
                        for (listener in listeners) {
                            listener.onSuccess()
                        }
                    }
                    templateBridge.pendingListeners[templateBridge.asset.hashCode()]?.clear()
                }
                // Failures carry an empty message. For an AdProcessor listener, reportError turns
                // it into "Campaign Unavailable" in the signal.
                TemplateBridge.STATES.TEMPLATE_FAILED -> {
                    templateBridge.pendingListeners[templateBridge.asset.hashCode()]?.let { listeners ->
                        for (listener in listeners) {
                            listener.onError("")
                        }
                    }
                    templateBridge.pendingListeners[templateBridge.asset.hashCode()]?.clear()
                }
                else -> return //Still preparing the template
            }
            //Do the cleanup
            TemplateBridge.instances.remove(templateBridge.nativeAd.sessionId.hashCode())
        }
    }

}
