/*
 * Binds a remote-matching screen's layout to its page fragment and view model. It uses a dirty-bit
 * scheme: setters and the clickCount LiveData observer OR bits into mDirtyFlags, and
 * executeBindings takes and clears them under the lock. A progress line follows clickCount, the
 * view model or a full rebind. A brand and type line follows only the view model or a full rebind.
 * Three listeners with source ids 1 to 3 route to _internalCallbackOnClick, which reads the page
 * at click time.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.util.FragmentNavigator
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.rainy.dialog.DialogFactory
import com.zalveria.ykqzk.module.home_page.describe.DescribeBuyFragment
import com.zalveria.ykqzk.module.home_page.selector.turnon.TurnOnDialogInitializer
import com.zalveria.ykqzk.module.home_page.selector.turnon.TurnOnFragment
import com.zalveria.ykqzk.module.home_page.selector.turnon.TurnOnViewModel
import listener.BindingClickListener
import listener.BindingClickListener.ClickCallback
import tracker.ActionTracker
import bindingadapter.ViewBindingAdapters

class FragmentTurnOnBindingImpl : FragmentTurnOnBinding, ClickCallback {

    /**
     * Every bit starts set. The bits are 0x1 for the clickCount value, 0x2 for the page, 0x4 for
     * the view model and 0x8 for a full rebind.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView2: QMUIRadiusImageView
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: TextView
    /**
     * mCallback24 carries source id 1 and is attached to tips, mCallback25 carries 2 for
     * mboundView2, and mCallback26 carries 3 for mboundView4.
     */
    private val mCallback25: View.OnClickListener?
    private val mCallback26: View.OnClickListener?
    private val mCallback24: View.OnClickListener?

    // executeBindings() 绑定实际的变化。
    override fun executeBindings() {
        // Taking a snapshot and clearing the field under the lock keeps bits set during this pass
        // for the next one.
        var mDirtyFlags: Long  // 记录了本来 UI 的各个属性状态（用于判断）
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0 // 清空待处理的属性状态
        }
        val viewModel = mViewModel
        var value: Int?
        val format: String
        if ((mDirtyFlags and 0xdL) != 0L) {
            // 获取 ViewModel 状态
            val ref = if (viewModel != null) viewModel.clickCount else null
            // Local id 0 routes later clickCount changes to onFieldChange; with no view model, the
            // slot is registered to null.
            updateLiveDataRegistration(0, ref)
            // 获取 ViewModel 中 LiveData 属性所对应的真实数据继续进行处理
            value = ref?.value
            // Example: a clickCount of 7 gives the prefix, then 7, then /30.
            format = ("正在尝试遥控器型号" + value.toString()) + "/30"
        } else {
            format = ""
            value = null
        }

        // The 0xc mask leaves out 0x1 because brand and typeName are plain reads, so a clickCount
        // change does not rebuild this line.
        var mTypeName: String?
        if ((mDirtyFlags and 0xc.toLong()) != 0L) {
            var cValue: String? = null
            if (viewModel != null) {
                cValue = viewModel.brand
                mTypeName = viewModel.typeName
            } else {
                mTypeName = null
            }
            // Example: brand A and typeName B give the first literal, A, B, then the closing
            // literal; mTypeName is reused to hold the result.
            val c = StringBuilder()
            c.append("匹配")
            c.append(cValue)
            val append = c.append(mTypeName).append("遥控器")
            mTypeName = append.toString()
        } else {
            mTypeName = null
        }
        // Listeners are created once in the constructor and attached only on a full rebind.
        if ((mDirtyFlags and 0x8.toLong()) != 0L) {
            // 通过 DataBinding 的适配器设置点击回调
            ViewBindingAdapters.setOnClick(mboundView2, mCallback25)
            ViewBindingAdapters.setOnClick(mboundView4, mCallback26)
            ViewBindingAdapters.setOnClick(tips, mCallback24)
        }
        // These masks match the ones that computed format and mTypeName, so their empty or null
        // defaults are never written.
        if ((mDirtyFlags and 0xd.toLong()) != 0L) {
            // 将 mboundView3 的文本更新为新的 format 中的文本
            TextViewBindingAdapter.setText(mboundView3, format)
        }
        if ((mDirtyFlags and 0xc.toLong()) != 0L) {
            // 将 mboundView5 的文本更新为匹配提示
            TextViewBindingAdapter.setText(mboundView5, mTypeName)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    /**
     * Slot 1 becomes tips in the superclass, which is why tips gets a listener and a cleared tag.
     * sViewsWithIds is null, so all six slots come from tagged views.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1,
        bindings[1] as QMUIRoundFrameLayout) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as QMUIRadiusImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        tips.setTag(null)
        setRootTag(root)
        // The listeners are created before invalidateAll so the first full-rebind pass can attach
        // them.
        mCallback25 = BindingClickListener(this, 2)
        mCallback26 = BindingClickListener(this, 3)
        mCallback24 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8, which passes all three masks, so every view is
            // refreshed.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            @Suppress("UNCHECKED_CAST")
            0 -> return onChangeViewModelOCount(`object` as MutableLiveData<Int>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOCount(viewModelOCount: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // fieldId 0 means the LiveData value changed. Bit 0x1 refreshes only the progress line on
        // the next pass.
        if (fieldId == 0) {
            synchronized(this@FragmentTurnOnBindingImpl) {
                mDirtyFlags = mDirtyFlags or 0x1L

            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // These are the ids that setPage and setViewModel pass to notifyPropertyChanged; a
            // variable of the wrong type makes the cast throw.
            18 -> {
                setPage(variable as TurnOnFragment?)
                return true
            }
            23 -> {
                setViewModel(variable as TurnOnViewModel?)
                return true
            }
        }
        return false
    }

    // 设置当前的 TurnOnFragment 实例
    override fun setPage(page: TurnOnFragment?) {
        this.mPage = page
        synchronized(this) {
            // 0x2 matches no mask, so a new page changes no view; it is read only when a click
            // arrives.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind() // 开始进行绑定
    }

    // 设置当前的 TurnOnViewModel 实例
    override fun setViewModel(ViewModel: TurnOnViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // 0x4 passes both 0xd and 0xc, so both text lines and the clickCount registration are
            // refreshed.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(23)
        super.requestRebind() // 开始进行绑定
    }


    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }

    // 处理点击回调

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> { // 源ID 1 代表 tips，跳转到描述购买页
                // 获取 Fragment 页面的实例
                val RootPage = this.mPage
                // 通过导航器实现页面跳转
                if (RootPage != null) {
                    // With no page set, the click does nothing.
                    val navigator = FragmentNavigator(RootPage)
                    navigator.startFragment(DescribeBuyFragment::class.java)
                }
            }
            2 -> { //源ID 2，“匹配遥控器”按钮
                val rootPage = this.mPage
                if (rootPage != null) {
                    // Tracking and reporting run before the dialog is built. The same page both
                    // configures the dialog through the initializer and hosts it in show.
                    ActionTracker.track()
                    ActionTracker.report()
                    // 所有初始化逻辑交给 DialogInitializer 实例中处理
                    DialogFactory.create(TurnOnDialogInitializer(rootPage)).show(rootPage)
                }
            }
            3 -> { // 如果源 ID 为 3，代表“返回”按钮
                // 通过 BaseFragment 实例方法弹回至上一个页面
                val page = this.mPage
                // With no page set, nothing is popped.
                page?.popBack()
            }
        }
    }
}
