package com.brinedor.colorcalltheme.ui.activity

import com.brinedor.colorcalltheme.databinding.ActivityPurchaseBinding
import com.brinedor.colorcalltheme.ui.base.BaseActivity
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beInvisible
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.setOnClickWithDebounce
import com.brinedor.purchase.PurchaseUtils

/**
 * Premium screen: three plans (monthly, yearly, forever), the chosen one checked; Get buys it
 * through the billing library, with the loading veil over the screen meanwhile. A purchase closes
 * the screen; otherwise it stays open. Back closes it.
 */
class PurchaseActivity : BaseActivity<ActivityPurchaseBinding>() {

    private var selectedPlan = PLAN_YEARLY

    override fun getViewBinding(): ActivityPurchaseBinding {
        return ActivityPurchaseBinding.inflate(layoutInflater)
    }

    override fun initView() {
        showSelectedPlan()
    }

    override fun addEvent() {
        binding.btnBack.setOnClickWithDebounce { finish() }
        binding.btnMonthly.setOnClickListener { selectPlan(PLAN_MONTHLY) }
        binding.btnYearly.setOnClickListener { selectPlan(PLAN_YEARLY) }
        binding.btnForever.setOnClickListener { selectPlan(PLAN_FOREVER) }
        binding.txtGet.setOnClickWithDebounce { purchase() }
    }

    private fun selectPlan(plan: String) {
        selectedPlan = plan
        showSelectedPlan()
    }

    private fun showSelectedPlan() {
        listOf(
            PLAN_MONTHLY to binding.imgChecked1,
            PLAN_YEARLY to binding.imgChecked2,
            PLAN_FOREVER to binding.imgChecked3
        ).forEach { (plan, check) ->
            if (plan == selectedPlan) check.beVisible() else check.beInvisible()
        }
    }

    private fun purchase() {
        binding.bgLoading.beVisible()
        PurchaseUtils.purchase(this, selectedPlan, onPurchased = {
            finish()
        }, onNotPurchased = {
            binding.bgLoading.beGone()
        })
    }

    companion object {
        const val PLAN_MONTHLY = "monthly"
        const val PLAN_YEARLY = "yearly"
        const val PLAN_FOREVER = "forever"
    }
}
