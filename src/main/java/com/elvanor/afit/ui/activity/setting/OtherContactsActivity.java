/*
 * Reads the phone's contacts once READ_CONTACTS is granted and lists them grouped by first letter,
 * with a letter side bar and a pinned group header. The user can check entries and send the
 * checked ones to the connected band. Data flows from loadContacts into the contactList LiveData.
 * The observer registered in initData then derives sort keys and groups, sorts the list, rebuilds
 * contactIndexer and refreshes the adapter and side bar. The side bar and scroll listeners only
 * read contactIndexer. The syncing flag is set when a send starts and cleared by the band
 * callback, and onBackPressed checks it.
 */
package com.elvanor.afit.ui.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.adapter.ContactsSortAdapter;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityBandOtherContactsBinding;
import com.elvanor.afit.widget.sortview.SideBar;
import com.elvanor.basic.BandContacts;
import com.elvanor.basic.IBaseBand;
import com.elvanor.basic.IContactsTransportCallback;
import com.elvanor.hkfit.R;
import com.github.promeg.pinyinhelper.Pinyin;

import app.ui.setting.listeners.ContactsDialogConfirmAction;
import app.util3.ListUtils;
import app.chart.sort.IndexData;
import app.chart.sort.IndexItem;
import app.chart.sort.NameComparator;
import app.util.AppHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public final class OtherContactsActivity extends BaseAppBarActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Holds indexMap (group to {first position, start of the next group or -1}), items (the sorted
     * list) and selectedIndex (the last first-visible position). The contactList observer fills
     * it, and the side bar and scroll listeners read it.
     */
    public final IndexData contactIndexer = new IndexData();

    /**
     * Starts as an empty list, so getValue is non-null until loadContacts replaces it. The adapter
     * is built from this first value; later lists reach it through setList in the observer.
     */
    public final MutableLiveData<List<IndexItem>> contactList;
    /**
     * The adapter is created on the first getAdapter call; ContactsAdapterProvider throws a
     * NullPointerException if contactList holds null at that moment.
     */
    public final Lazy adapterLazy;

    /**
     * True from the moment a non-empty selection is handed to the band until the callback's
     * onFinish; while it is set, back presses ask for confirmation instead of leaving.
     */
    public boolean syncing;

    public OtherContactsActivity() {
        final List<IndexItem> list = new ArrayList<>();
        this.contactList = new MutableLiveData<>(list);

        final class ContactsAdapterProvider extends Lambda<ContactsSortAdapter> implements Function0<ContactsSortAdapter> {

            ContactsAdapterProvider() {
                super(0);
            }

            @Override
            public ContactsSortAdapter invoke() {
                // Wraps whichever list contactList holds at first access, which is the initial
                // empty list unless contacts were already loaded.
                final List<IndexItem> list = OtherContactsActivity.this.contactList.getValue();
                if (list != null) {
                    return new ContactsSortAdapter(list);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        this.adapterLazy = LazyKt.lazy(new ContactsAdapterProvider());
    }

    /**
     * Static accessor used by the contactList observer to reach the lazily created adapter.
     */
    public static final ContactsSortAdapter adapterOf(final OtherContactsActivity activity) {
        return activity.getAdapter();
    }

    public final ContactsSortAdapter getAdapter() {
        return (ContactsSortAdapter) this.adapterLazy.getValue();
    }

    public final void loadContacts() {
        // Queries one row per phone number, so a contact with two numbers becomes two items. A
        // null cursor loads nothing and leaves the list unchanged.
        final Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            try {
                final List<IndexItem> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    final String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // The not-null check throws if the row has no display name, and the catch
                    // below then closes the cursor and rethrows.
                    Intrinsics.checkExpressionValueIsNotNull(name, "it.getString(\n          …                        )");
                    final String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Intrinsics.checkExpressionValueIsNotNull(phone, "it.getString(\n          …                        )");
                    // Numbers longer than 15 characters are skipped. For example, "+86 138 0013
                    // 8000" is 17 characters and is dropped, while "13800138000" (11) is kept.
                    if (phone.length() <= 15) {
                        final IndexItem data = new IndexItem(name);
                        // title holds the display name and label holds the number; onClick later
                        // turns these two fields into BandContacts.
                        data.label = phone;
                        list.add(data);
                    }
                }
                cursor.close();
                Logger.e("OtherContactsActivity-readContacts: " + list);
                // setValue is LiveData's main-thread setter, so loadContacts must run on the main
                // thread. The new list replaces the old one and triggers the observer in initData.
                this.contactList.setValue(list);
            } catch (final Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
        }
        CloseableKt.closeFinally(cursor, null);
    }

    /**
     * EasyPermissions calls this method again once request code 100 is granted. The same code 100
     * is used in requestPermissions and checked in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(100)
    public final void checkPermissionContacts() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            // Asks for READ_CONTACTS with an explanatory message; the outcome arrives in
            // onRequestPermissionsResult and the EasyPermissions callbacks.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_contacts_need_to_sync), 100, Manifest.permission.READ_CONTACTS);
        } else {
            loadContacts();
        }
    }

    @Override
    public ViewBinding createBinding() {
        // Inflates the screen's view binding; the getters below cast getBinding() back to this
        // type.
        final ActivityBandOtherContactsBinding inflate = ActivityBandOtherContactsBinding.inflate(getLayoutInflater());
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ActivityBandOtherContact…g.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onBackPressed() {
        // While a sync is running, back shows a confirm dialog and returns without leaving the
        // screen. The second positiveButton call keeps the label set just above and attaches
        // ContactsDialogConfirmAction as the click handler.
        if (this.syncing) {
            final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.message(R.string.sync_stop_message, null, null);
            dialog.negativeButton(R.string.fit_cancel, null, null);
            dialog.positiveButton(R.string.fit_confirm, null, null);
            dialog.positiveButton(null, null, new ContactsDialogConfirmAction(dialog, this));
            dialog.show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(final View view) {
        // A null view or an unknown id does nothing. Cancel clears every check, select checks
        // every item, the toolbar right button sends the checked items, and back goes to
        // onBackPressed. Only the two check branches reach notifyDataSetChanged at the end.
        final Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (!(valueOf != null && valueOf.intValue() == R.id.tv_contacts_cancel)) {
            if (!(valueOf != null && valueOf.intValue() == R.id.tv_contacts_select)) {
                if (!(valueOf != null && valueOf.intValue() == R.id.tv_toolbar_right)) {
                    if (valueOf != null && valueOf.intValue() == R.id.toolbar_back) {
                        onBackPressed();
                    }
                    return;
                }

                final List<IndexItem> selected = new ArrayList<>();
                // Reads the checked flags from the adapter's data, which the cancel and select
                // branches set on the items of contactList.
                for (final IndexItem indexItem : getAdapter().getData()) {
                    if (indexItem.checked) {
                        selected.add(indexItem);
                    }
                }
                // An empty selection only shows a toast and leaves syncing false.
                if (!ListUtils.isEmpty(selected)) {
                    // The flag is set before the band call. If BaseApplication.baseBand is null,
                    // nothing is sent and syncing stays true.
                    syncing = true;
                    final List items = selected;
                    // The ArrayList is presized from the selection count.
                    final ArrayList<BandContacts> destination = new ArrayList<>(items.size());
                    final Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        // Each checked item becomes BandContacts(name, number), using title and
                        // label as filled by loadContacts.
                        final IndexItem it2 = (IndexItem) iterator.next();
                        final String content = it2.title;
                        Intrinsics.checkExpressionValueIsNotNull(content, "it.content");
                        final String number = it2.label;
                        Intrinsics.checkExpressionValueIsNotNull(number, "it.number");
                        final BandContacts e = new BandContacts(content, number);
                        destination.add(e);
                    }

                    // onReady shows a progress message and onProgress only logs. onFinish hides
                    // the progress, clears syncing so back works normally again, and shows a
                    // completion toast.
                    final IContactsTransportCallback callback = new IContactsTransportCallback() {
                        @Override
                        public void onFinish() {
                            dismissProgress();
                            Logger.e("OtherContactsActivity-onFinish:");
                            syncing = false;
                            AppHelper.showToastResource(R.string.ssync_contacts_complete);
                        }

                        @Override
                        public void onProgress(final int prog) {
                            Logger.e("OtherContactsActivity-onProgress: " + prog);
                        }

                        @Override
                        public void onReady() {
                            Logger.e("OtherContactsActivity-onReady: ");
                            showProgressWithMessage(getString(R.string.sys_concat));
                        }
                    };
                    final IBaseBand band = BaseApplication.baseBand;
                    if (band != null) {
                        band.syncContacts(destination, callback);
                    }
                } else {
                    syncing = false;
                    AppHelper.showToastResource(R.string.select_none);
                }
                return;
            }

            // Marks every item in contactList as checked; the adapter redraw after the branches
            // shows the change.
            final List<IndexItem> value = contactList.getValue();
            if (value != null) {
                for (final IndexItem indexItem : value) {
                    indexItem.checked = true;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // Clears the checked flag on every item in contactList before the redraw.
            final List<IndexItem> value2 = contactList.getValue();
            if (value2 != null) {
                for (final IndexItem indexItem2 : value2) {
                    indexItem2.checked = false;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPermissionsDenied(final int requestCode, final List<String> list) {
        // A denial only logs and repeats the permission reason as a toast; a null permission list
        // throws.
        if (list != null) {
            Logger.e("OtherContactsActivity-onPermissionsDenied: " + requestCode);
            AppHelper.showToast(getString(R.string.permission_contacts_need_to_sync));
        } else {
            Intrinsics.throwJavaNpe("perms");
            throw null;
        }
    }

    @Override
    public void onPermissionsGranted(final int i, final List<String> list) {
        // Loads the contacts as soon as EasyPermissions reports the grant.
        Logger.e("OtherContactsActivity-onPermissionsGranted: " + i);
        loadContacts();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Null arrays throw before anything is forwarded; otherwise the base class gets the result
        // first and the call is logged.
        if (permissions == null) {
            Intrinsics.throwJavaNpe("permissions");
            throw null;
        }
        if (grantResults != null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            final StringBuilder p = new StringBuilder("OtherContactsActivity-onRequestPermissionsResult: ");
            p.append(requestCode);
            p.append(" -- ");
            final String arrays = Arrays.toString(permissions);
            Intrinsics.checkExpressionValueIsNotNull(arrays, "java.util.Arrays.toString(this)");
            p.append(arrays);
            p.append(" -- ");
            final String arrays2 = Arrays.toString(grantResults);
            Intrinsics.checkExpressionValueIsNotNull(arrays2, "java.util.Arrays.toString(this)");
            p.append(arrays2);
            Logger.e(p.toString());
            // Only request code 100 is handled here. If READ_CONTACTS is still missing, a dialog
            // offers the app settings page; otherwise the contacts are loaded.
            if (requestCode == 100) {
                if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {

                    // Handler for the Allow button; it opens the system details page for this app,
                    // addressed by a package URI built from getPackageName().
                    final class SettingsRedirectAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

                        SettingsRedirectAction() {
                            super(1);
                        }

                        @Override
                        public Unit invoke(MaterialDialog promptDialog) {
                            if (promptDialog != null) {
                                final Intent data = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                                Intrinsics.checkExpressionValueIsNotNull(data, "Intent(Settings.ACTION_A…age\", packageName, null))");
                                startActivity(data);
                                return Unit.INSTANCE;
                            } else {
                                Intrinsics.throwJavaNpe("it");
                                throw null;
                            }
                        }
                    }

                    final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                    // The dialog cannot be dismissed by back or an outside tap, so the user must
                    // pick Deny or Allow.
                    dialog.cancelable(false);
                    dialog.cancelOnTouchOutside(false);
                    dialog.message(null, getString(R.string.permission_contacts_need_to_sync), null);
                    dialog.negativeButton(R.string.deny, null, null);
                    dialog.positiveButton(R.string.allow, null, null);
                    dialog.positiveButton(null, null, new SettingsRedirectAction());
                    dialog.show();
                } else {
                    loadContacts();
                }
            }
        } else {
            Intrinsics.throwJavaNpe("grantResults");
            throw null;
        }
    }

    @Override
    public ImageView getBackButton() {
        // Gives the base app bar activity the toolbar's back image.
        final ImageView imageView = ((ActivityBandOtherContactsBinding) getBinding()).toolbarBack;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.toolbarBack");
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        // Returns a new, unattached view because hasRightButton reports false.
        return new ImageView(this);
    }


    @Override
    public void initData() {
        final SideBar sideBar = ((ActivityBandOtherContactsBinding) getBinding()).sbSidebar;
        // The observer uses the group keys as letters only when sideBar.type is 1; otherwise it
        // shows defaultLetters.
        sideBar.setType(0);
        sideBar.setOnLetterChangedListener(new SideBar.OnLetterChangedListener() {
             @Override
             public final void onLetterChanged(final int type, final String sShowText) {
                 final IndexData indexData = contactIndexer;
                 final RecyclerView rvList = ((ActivityBandOtherContactsBinding) getBinding()).rvList;
                 if (indexData != null) {
                     if (rvList != null && indexData.indexMap != null) {
                         final RecyclerView.LayoutManager layoutManager = rvList.getLayoutManager();
                         if (layoutManager instanceof LinearLayoutManager) {
                             final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                             if (type == 0) {
                                 linearLayoutManager.scrollToPositionWithOffset(0, 0);
                                 return;
                             }
                             final int[] iArr = indexData.indexMap.get(sShowText);
                             if (iArr != null) {
                                 linearLayoutManager.scrollToPositionWithOffset(iArr[0], 0);
                             }
                         }
                     }
                 } else {
                     throw null;
                 }
             }
        });
        final RecyclerView rvList = ((ActivityBandOtherContactsBinding) getBinding()).rvList;
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(getAdapter());
        // Drives the pinned header llTin and tvTinLetter from the first visible row.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView view, final int dx, final int dy) {
                super.onScrolled(view, dx, dy);
                final IndexData indexData = contactIndexer;
                final View llTin = ((ActivityBandOtherContactsBinding) getBinding()).llTin;
                final TextView tvTinLetter = ((ActivityBandOtherContactsBinding) getBinding()).tvTinLetter;
                if (indexData != null) {
                    if (llTin != null && tvTinLetter != null && indexData.indexMap != null && indexData.items != null) {
                        final RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            final int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                            // Looks up the first visible item's group; n becomes the start of the
                            // following group, or -1 when that group is the last one.
                            final int[] iArr = indexData.indexMap.get(indexData.items.get(firstVisibleItemPosition).group);
                            final int n = (iArr != null) ? iArr[1] : -1;
                            // When the first visible row changes, the header is reset to its
                            // normal position and shows that row's group letter.
                            if (firstVisibleItemPosition != indexData.selectedIndex) {
                                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llTin.getLayoutParams();
                                layoutParams.topMargin = 0;
                                llTin.setLayoutParams(layoutParams);
                                tvTinLetter.setText(indexData.items.get(firstVisibleItemPosition).group);
                            }
                            // Push the pinned letter header up while the next group's header scrolls in
                            if (n == firstVisibleItemPosition + 1) {
                                final View child = view.getChildAt(0);
                                if (child != null) {
                                    final int height = llTin.getHeight();
                                    final int bottom = child.getBottom();
                                    final ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) llTin.getLayoutParams();
                                    // Example: with a 40 px header and a first child bottom of 25,
                                    // topMargin becomes 25 - 40 = -15, moving the header up 15 px.
                                    // Once the bottom reaches 40 again, the margin goes back to 0.
                                    if (bottom < height) {
                                        layoutParams3.topMargin = (int) (float) (bottom - height);
                                        llTin.setLayoutParams(layoutParams3);
                                    } else if (layoutParams3.topMargin != 0) {
                                        layoutParams3.topMargin = 0;
                                        llTin.setLayoutParams(layoutParams3);
                                    }
                                }
                            }
                            // Remembered so the letter is only reset when the first visible row
                            // actually changes.
                            indexData.selectedIndex = firstVisibleItemPosition;
                        }
                    }
                } else {
                    throw null;
                }
            }
        });
        // Runs for every new contactList value and once on registration with the current value, so
        // contacts loaded earlier are still shown.
        contactList.observe(this, new Observer<List<IndexItem>>() {
            @Override
            public void onChanged(final List<IndexItem> list) {
                adapterOf(OtherContactsActivity.this).setList(list);
                final SideBar sideBar = ((ActivityBandOtherContactsBinding) getBinding()).sbSidebar;
                final IndexData indexData = contactIndexer;
                if (indexData != null) {
                    // Rebuilt from scratch on each change so groups from an earlier list do not
                    // remain.
                    indexData.indexMap = new LinkedHashMap<String, int[]>();
                    List letters;
                    if (list != null && list.size() > 0) {
                        final int size = list.size();
                        for (int i = 0; i < size; ++i) {
                            final IndexItem indexItem = list.get(i);
                            // The sort key joins Pinyin.toPinyin of each character of the title. A
                            // null or empty title keeps s2 as "", which matches neither pattern
                            // and lands in "#".
                            String s = indexItem.title;
                            String s2 = "";
                            if (s != null) {
                                if (s.length() != 0) {
                                    final StringBuffer sb = new StringBuffer();
                                    for (int j = 0; j < s.length(); ++j) {
                                        sb.append(Pinyin.toPinyin(s.charAt(j)));
                                        if (j != s.length() - 1) {
                                            sb.append("");
                                        }
                                    }
                                    s = sb.toString();
                                }
                            }
                            if (!TextUtils.isEmpty((CharSequence)s)) {
                                s2 = s.substring(0, 1).toUpperCase();
                            }
                            CharSequence s3;
                            // The group comes from the first character of the key, upper-cased.
                            // For example, "anna" gives "A", "911" gives "☆" and "@home" gives
                            // "#".
                            if (s2.matches("[0-9]")) {
                                s3 = "☆";
                            }
                            else if (!s2.matches("[A-Z]")) {
                                s3 = "#";
                            }
                            else {
                                s3 = s2;
                            }
                            indexItem.sortKey = s;
                            indexItem.group = (String) s3;
                            // hidden is cleared on every item here and set again below only on the
                            // first item of each group.
                            indexItem.hidden = false;
                        }
                        // The list is sorted in place before positions are recorded, so the
                        // indexMap positions refer to this sorted order.
                        Collections.sort(list, new NameComparator());
                        String group = null;
                        int [] arr = null;
                        // Record each letter group's first position and the start of the following group
                        for (int k = 0; k < size; ++k) {
                            final IndexItem item = list.get(k);
                            if (!TextUtils.equals((CharSequence)group, (CharSequence)item.group)) {
                                group = item.group;
                                item.hidden = true;
                                // Closes the previous group when a new one starts. For example,
                                // groups A, A, B, # give A={0,2}, B={2,3} and #={3,-1}. A group
                                // that reappears later would overwrite its entry, so equal groups
                                // must be adjacent after the sort.
                                if (arr != null) {
                                    arr[1] = k;
                                }
                                arr = new int[2];
                                arr[0] = k;
                                arr[1] = -1;
                                indexData.indexMap.put(group, arr);
                            }
                        }
                        indexData.items = list;
                        final Map<String, int[]> indexMap = indexData.indexMap;
                        if (indexMap == null) {
                            letters = new ArrayList();
                        }
                        else {
                            // Collects keys in LinkedHashMap insertion order, that is, groups in
                            // the order they first appear in the sorted list.
                            final ArrayList list2 = new ArrayList();
                            for (final Map.Entry<String, int[]> next : indexMap.entrySet()) {
                                list2.add(next.getKey());
                            }
                            letters = list2;
                        }
                    }
                    else {
                        letters = new ArrayList();
                    }
                    sideBar.getClass();
                    // Type 1 shows only the groups present in the list; any other type shows
                    // defaultLetters.
                    if (sideBar.type == 1) {
                        final List list3 = letters;
                        sideBar.letters = (String[]) list3.toArray(new String[list3.size()]);
                    }
                    else {
                        sideBar.letters = sideBar.defaultLetters;
                    }
                    // count is never below minLetters, while size is the real number of letters;
                    // the bar is then re-measured and redrawn.
                    sideBar.count = Math.max(sideBar.minLetters, sideBar.letters.length);
                    sideBar.size = sideBar.letters.length;
                    sideBar.requestLayout();
                    sideBar.invalidate();
                    return;
                }
                else {
                    throw null;
                }
            }
        });
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    @Override
    public void initView() {
        // Requests the permission, which may load contacts at once, and routes the four views'
        // clicks to onClick.
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
        checkPermissionContacts();
        ((ActivityBandOtherContactsBinding) getBinding()).tvToolbarRight.setOnClickListener((View.OnClickListener)this);
        ((ActivityBandOtherContactsBinding) getBinding()).toolbarBack.setOnClickListener((View.OnClickListener)this);
        ((ActivityBandOtherContactsBinding) getBinding()).tvContactsCancel.setOnClickListener((View.OnClickListener)this);
        ((ActivityBandOtherContactsBinding) getBinding()).tvContactsSelect.setOnClickListener((View.OnClickListener)this);
    }


    @Override
    public void onRightButtonClick() {
    }
}
