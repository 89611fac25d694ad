/*
 * Subscription screen: it shows one of three raw text resources, shows prices from dataHelper, and
 * starts a purchase through BillingHelper when the access button is tapped. onCreate sets the
 * full-screen layout flags, binds the layout, fills the views, subscribes to prices, wires the
 * clicks and only then creates billingManager. That last order is fine because billingManager is
 * read only inside click callbacks, which run after onCreate returns. After a successful purchase,
 * the screen either opens MainActivity or returns RESULT_OK to its caller, depending on how it was
 * launched.
 */
package com.midaro.`fun`.ui.activities.pro

import dagger.android.support.DaggerAppCompatActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.midaro.`fun`.databinding.ProActivityBinding
import com.midaro.`fun`.model.DataHelper
import com.midaro.`fun`.ui.activities.main.MainActivity
import com.midaro.`fun`.ui.base.setFullScreen
import com.midaro.`fun`.model.c.ResourceReader
import com.midaro.`fun`.ui.util.billing.BillingHelper
import com.amusement.maps.adventure.R
import javax.inject.Inject

class ProActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var dataHelper: DataHelper
    private lateinit var binding: ProActivityBinding
    private lateinit var billingManager: BillingHelper
    /**
     * Holds the price subscription so onDestroy can cancel it, which stops the callback from
     * writing into the binding after the screen is gone.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    companion object Launcher {
        fun start(context: Context) = context.startActivity(Intent(context, ProActivity::class.java))
        // Launching this way makes callingActivity non-null, which is how purchase decides to
        // return a result instead of opening MainActivity.
        fun startForResult(activity: Activity) = activity.startActivityForResult(
            Intent(activity, ProActivity::class.java),
            444
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content)!!.rootView.setFullScreen(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro)
        setupViews()
        subscribeDialogs()
        setupClickListeners()
        // Assigned last; setupClickListeners only captures it in the access button lambda, so it
        // is initialised before any tap can reach purchase.
        billingManager = BillingHelper(this)
    }

    /**
     * Prices are fetched on the io scheduler and delivered on the main thread, because
     * binding.bindDialog touches views.
     */
    private fun subscribeDialogs() {
        disposables.add(
            dataHelper.dialogPrices
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // errors are ignored
                .subscribe({ binding.bindDialog(it)}, { })
        )
    }

    private fun setupViews(){
        // Subscription info is the default text, matching what a tap on radioSubs shows.
        binding.textInfo.text = ResourceReader.readRawResource(this, R.raw.subscription_info)
        // The underline flag is OR-ed in so that existing paint flags are kept.
        binding.radioPrivacy.paintFlags = binding.radioPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.radioSubs.paintFlags = binding.radioSubs.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.radioTerms.paintFlags = binding.radioTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // A hardware layer is set before the anim_subs animation starts on the button.
        binding.btAccess.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.btAccess.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_subs))
    }

    private fun setupClickListeners(){
        binding.radioPrivacy.setOnClickListener {
            binding.textInfo.text =  ResourceReader.readRawResource(this, R.raw.privacy_policy)
        }
        binding.radioTerms.setOnClickListener {
            binding.textInfo.text = ResourceReader.readRawResource(this, R.raw.terms_of_use)
        }

        binding.radioSubs.setOnClickListener {
            binding.textInfo.text = ResourceReader.readRawResource(this, R.raw.subscription_info)
        }

        binding.btClose.setOnClickListener { finish() }
        binding.btAccess.setOnClickListener { purchase("com.amusemmapsubbs") }

    }

    private fun purchase(productId: String){
        // Disabling the button blocks a second purchase while one is pending; the callback
        // re-enables it whether or not the purchase succeeded.
        binding.btAccess.isEnabled = false
        billingManager.buy(productId){ success ->
            if (success) {
                // callingActivity is null when the screen was opened with start, so the app
                // continues to MainActivity; otherwise the caller gets RESULT_OK.
                if (callingActivity == null) openMainAndFinishInstance()
                else finishWithResult()
            }
            binding.btAccess.isEnabled = true
        }
    }

    private fun openMainAndFinishInstance(){
        // Passes billingManager's pro state to MainActivity.
        MainActivity.start(this, null, billingManager.isPro())
        finish()
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
