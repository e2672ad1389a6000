/*
 * Lets the user tick phone numbers for a custom call theme, then either hands them back to the
 * previous screen or goes on to the ringtone step. The mutable list `selectedContacts` is the
 * shared state: the select-all box, per-row checks and the first contact load all change it, and
 * each change is pushed through `contactViewModel.updateSelectedContacts`. The
 * `listContactSelected` observer then works out the select-all state and whether Set theme is
 * active. Set theme stores the numbers in `editorViewModel.themeBuilder`, asks for audio
 * permission, shows an interstitial and finally calls `OnShowChooseRingtoneDialogListener`.
 */
package com.brinedor.colorcalltheme.features.customtheme.popup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brinedor.colorcalltheme.ui.base.BaseFragment
import com.cruxlab.sectionedrecyclerview.lib.SectionDataManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brinedor.colorcalltheme.R
import com.brinedor.colorcalltheme.databinding.FragmentChooseContactsBinding
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.EditorViewModel
import com.brinedor.colorcalltheme.features.permisision.requestWithRationale
import com.brinedor.colorcalltheme.ui.adapter.ContactAdapter
import com.brinedor.colorcalltheme.ui.adapter.itemlistener.OnItemContactEventListener
import com.brinedor.colorcalltheme.ui.viewmodel.BannerReloadViewModel
import com.brinedor.colorcalltheme.ui.viewmodel.ContactViewModel
import com.brinedor.colorcalltheme.utils.EventLogger
import com.brinedor.colorcalltheme.utils.beGone
import com.brinedor.colorcalltheme.utils.beVisible
import com.brinedor.colorcalltheme.utils.observe
import com.brinedor.colorcalltheme.utils.toast
import contacts.core.entities.Contact
import contacts.core.util.phones
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChooseContactsFragment :
    Hilt_ChooseContactsFragment<FragmentChooseContactsBinding>(),
    OnItemContactEventListener {

    /**
     * Replaced by `initViews` on every `contactMap` emission, so the RecyclerView adapter and
     * sticky header always belong to the latest list.
     */
    private lateinit var sectionDataManager: SectionDataManager

    private val editorViewModel: EditorViewModel by activityViewModels()

    private val bannerReloadViewModel: BannerReloadViewModel by activityViewModels()

    private val contactViewModel: ContactViewModel by viewModels()

    /**
     * Holds phone-number strings, not contact ids. The same list object is passed to every
     * `ContactAdapter`, and it is the one sent back as the fragment result.
     */
    private var selectedContacts: MutableList<String> = mutableListOf()

    /**
     * Main-thread handler used only for the search debounce; `removeCallbacksAndMessages(null)`
     * clears everything pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Called only after the interstitial finishes on the Set theme path; while it is null that
     * path ends without opening the ringtone step.
     */
    private var onShowChooseRingtoneDialogListener: OnShowChooseRingtoneDialogListener? = null

    fun setOnShowChooseRingtoneListener(listener: OnShowChooseRingtoneDialogListener) {
        onShowChooseRingtoneDialogListener = listener
    }

    interface OnShowChooseRingtoneDialogListener {
        fun onShowChooseRingtoneDialog()
    }

    override fun getDataBinding(): FragmentChooseContactsBinding =
        FragmentChooseContactsBinding.inflate(layoutInflater)

    /**
     * Listeners and observers are registered before `initData` starts the first contact load and
     * seeds the selection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addEvents()
        addObservers()
        initData()
    }

    override fun initView() {
        super.initView()
        EventLogger.logScreen("Contact", javaClass.simpleName)
        loadBanner()
    }

    private fun loadBanner() {
        loadBanner("C_Bottom_Set_Theme", binding.bannerSetTheme)
    }

    override fun addEvents() {
        binding.bgLoading.setOnClickListener {
        }
        binding.edtSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Debounce the search so contacts are only reloaded once typing pauses
                    handler.removeCallbacksAndMessages(null)
                    // Every keystroke cancels the pending query and starts a new 1.7 s wait. If
                    // the user types " ann " and then pauses, one query runs, for "ann".
                    handler.postDelayed(
                        {
                            contactViewModel.getAllContacts((s.toString()).trim())
                        },
                        1700
                    )
                }
            }
        )

        binding.edtSearch.setOnClickListener {
            EventLogger.logEvent("Contact_Click_Search")
        }
        binding.cbSelectAll.setOnClickListener {
            // Does nothing until a contact map has been loaded.
            val listContact = (contactViewModel.contactMap.value ?: return@setOnClickListener)
            selectedContacts.clear()
            if (binding.cbSelectAll.isChecked) {
                EventLogger.logEvent("Contact_Click_Select_All")
                // Select-all adds only the first phone number of each contact. That is enough to
                // satisfy the select-all check, which needs any one number per contact.
                listContact.values.forEach { contactList ->
                    val contactNumberList = ArrayList<String>()
                    contactList.forEach { contact ->
                        contactNumberList.add(contact.phones().first().number!!)
                    }
                    selectedContacts.addAll(contactNumberList)
                }
            } else {
                EventLogger.logEvent("Contact_Click_Unselect_All")
                selectedContacts.clear()
            }
            // Every section adapter redraws against the updated shared list, then the view model
            // gets the new selection.
            sectionDataManager.adapter.notifyDataSetChanged()
            contactViewModel.updateSelectedContacts(selectedContacts)
        }
        binding.btnBack.setOnClickListener {
            EventLogger.logEvent("Contact_Click_Back")
            val bundle = Bundle()
            // The selection is returned under the key "CONTACT_LIST", and the same string is used
            // as the request key, so the listener must register with that key.
            bundle.putStringArray("CONTACT_LIST", selectedContacts.toTypedArray())
            setFragmentResult("CONTACT_LIST", bundle)
            parentFragmentManager
                .beginTransaction()
                .apply {
                    findNavController().navigateUp()
                    commit()
                }
            // Runs after navigation so the activity-scoped banner can reload on the screen being
            // returned to.
            bannerReloadViewModel.reload()
        }
        binding.root.setOnClickListener {
        }
        binding.btnSetTheme.setOnClickListener {
            // The theme is stored and mapped with the numbers ticked now.
            editorViewModel.themeBuilder.setChosenContacts(selectedContacts.toList())
            requestReadAudioPermission()
        }
        // A second watcher with no debounce: the select-all row is shown only while the search
        // text is blank, since select-all applies only to the unfiltered list.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isEmpty()) {
                    binding.llSelectAll.beVisible()
                } else {
                    binding.llSelectAll.beGone()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * When the interstitial is done, the banner is torn down the same way as in `onDestroyView`
     * before the ringtone step is requested.
     */
    private fun showInterAdsSetThemeCall() {
        showInter("I_Set_theme_call") {
            banner?.destroyAds()
            binding.bannerSetTheme.removeAllViews()
            banner = null
            onShowChooseRingtoneDialogListener?.onShowChooseRingtoneDialog()
        }
    }

    override fun addObservers() {
        // If the selection is empty when contacts arrive, every number of every contact is ticked.
        // A contact with two phones adds two entries, and the theme builder is updated at once.
        observe(this, contactViewModel.contactMap) { contacts ->
            if (selectedContacts.isEmpty()) {
                contacts.values.forEach { listContact ->
                    listContact.forEach { contact ->
                        contact.phones().forEach { phone ->
                            phone.number?.let { phoneNumber ->
                                selectedContacts.add(phoneNumber)
                            }
                        }
                    }
                }
                editorViewModel.themeBuilder.setChosenContacts(selectedContacts.toList())
                // so Set theme takes a tap with every contact ticked
                contactViewModel.updateSelectedContacts(selectedContacts)
            }
            // The section manager is rebuilt each time, so sections from an earlier search result
            // are not kept.
            initViews()
            if (contacts.isEmpty()) {
                binding.sectionHeaderLayout.beGone()
                binding.rcvContact.beGone()
                binding.imgNoResult.beVisible()
            } else {
                binding.imgNoResult.beGone()
                binding.sectionHeaderLayout.beVisible()
                binding.rcvContact.beVisible()
            }

            if (contacts.isNotEmpty()) {
                if (binding.edtSearch.text?.trim().toString().isEmpty()) {
                    binding.llSelectAll.beVisible()
                } else binding.llSelectAll.beGone()
                // One `ContactAdapter` section is added per initial key. All sections share the
                // same selection list and this fragment as the check listener.
                contacts.keys.forEach { initial ->
                    sectionDataManager.addSection(
                        ContactAdapter(
                            contacts[initial]!!,
                            selectedContacts,
                            initial,
                            sectionDataManager,
                            this,
                            true,
                            true
                        ), 0
                    )
                }
            }
        }
        // Keeps the checkbox and its label in step with the state worked out in the
        // `listContactSelected` observer.
        observe(this, contactViewModel.isSelectAll) { isSelectAll ->
            if (isSelectAll) {
                binding.cbSelectAll.isChecked = true
                binding.btnSelectAll.setText(R.string.unselect_all)
            } else {
                binding.cbSelectAll.isChecked = false
                binding.btnSelectAll.setText(R.string.select_all)
            }
        }
        // Select-all is derived by checking that every listed contact has at least one of its
        // phone numbers among the selected entries.
        observe(this, contactViewModel.listContactSelected) { listSelected ->
            if (contactViewModel.contactMap.value != null) {
                val contactList = contactViewModel.contactMap.value as LinkedHashMap
                // Logs the number of selected entries against the contact count. The two can
                // differ because one contact may have several numbers.
                Timber.tag("contact").d("${listSelected.size} ${getListSizeAllContacts(contactList)}")
                // Example: for A to [Ann with 1, 2] and B to [Bob with 3], selection ["2","3"]
                // gives true and ["2"] gives false. An empty map also gives true, because `all` on
                // no items is true.
                if (contactList.values.all { list ->
                        list.all { contact ->
                            contact.phones().any { phone ->
                                phone.number?.let { number -> listSelected.contains(number) } == true
                            }
                        }
                    }) {
                    contactViewModel.updateSelectedAllState(true)
                } else contactViewModel.updateSelectedAllState(false)
            }
            // An empty selection greys out Set theme and marks it not clickable; any selected
            // number restores the gradient.
            if (listSelected.isEmpty()) {
                binding.btnSetTheme.setBackgroundResource(R.drawable.bg_gray_choose_contact)
                binding.btnSetTheme.isClickable = false
            } else {
                binding.btnSetTheme.setBackgroundResource(R.drawable.bg_gradient_choose_contact)
                binding.btnSetTheme.isClickable = true
            }
        }
    }

    /**
     * The selection is taken from the theme builder's current chosen contacts. If that list is
     * empty, the first contact emission fills it with every number.
     */
    override fun initData() {
        contactViewModel.getAllContacts("")
        selectedContacts.clear()
        selectedContacts.addAll(editorViewModel.themeBuilder.build().chosenContacts)
        contactViewModel.updateSelectedContacts(selectedContacts)
        contactViewModel.initFirstState(selectedContacts)
    }

    /**
     * Counts contacts, not numbers: lists of sizes 2 and 3 give 5.
     */
    private fun getListSizeAllContacts(contactMap: LinkedHashMap<String, MutableList<Contact>>): Int {
        var sum = 0
        contactMap.values.forEach { contactList ->
            sum += contactList.size
        }
        return sum
    }

    /**
     * Sticky section headers follow this new manager through `attachTo`.
     */
    private fun initViews() {
        sectionDataManager = SectionDataManager()
        binding.rcvContact.adapter = sectionDataManager.adapter
        binding.sectionHeaderLayout.attachTo(binding.rcvContact, sectionDataManager)
    }

    /**
     * The banner is released before the base class tears down the view.
     */
    override fun onDestroyView() {
        banner?.destroyAds()
        binding.bannerSetTheme.removeAllViews()
        banner = null
        super.onDestroyView()
    }

    /**
     * Called by the row adapters. The checks avoid adding a number twice and skip removing a
     * number that is not present; every call republishes the selection.
     */
    override fun onItemContactChecked(phoneNumber: String, isChecked: Boolean) {
        if (isChecked) {
            EventLogger.logEvent("Contact_Click_Select")
            if (!selectedContacts.contains(phoneNumber)) {
                selectedContacts.add(phoneNumber)
            }
        } else {
            if (selectedContacts.contains(phoneNumber)) {
                selectedContacts.remove(phoneNumber)
            }
            EventLogger.logEvent("Contact_Click_Unselect")
        }
        contactViewModel.updateSelectedContacts(selectedContacts)
    }

    /**
     * The ringtone step starts only after `READ_MEDIA_AUDIO` is granted, and then only through the
     * interstitial.
     */
    private fun requestReadAudioPermission() {
        XXPermissions.with(this@ChooseContactsFragment).permission(Permission.READ_MEDIA_AUDIO)
            .requestWithRationale(
                requireActivity() as AppCompatActivity,
                getString(R.string.description_audio_and_storage),
                R.drawable.ic_ringtone_permission,
                object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant (`all` false) does nothing, so the user stays on this
                        // screen.
                        if (all == true) {
                            Timber.tag("Granted").d("Camera")
                            EventLogger.logEvent("Permission5_Click_Yes")
                            showInterAdsSetThemeCall()
                        }
                    }

                    // On denial the user gets a toast, and the selection already saved by Set
                    // theme stays in the builder.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        EventLogger.logEvent("Permission5_Click_No")
                        requireContext().toast(
                            "Cannot choose ringtone from files without storage read permission."
                        )
                    }
                }
            ) {
            }
    }
}
