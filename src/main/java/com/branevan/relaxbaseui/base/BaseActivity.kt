/*
 * Sets the content to the layout through DataBindingUtil and keeps the binding, then calls
 * initView, so subclasses can use getBinding there.
 */
package com.branevan.relaxbaseui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** An activity whose content is the bound layout [layoutId]; subclasses set it up in [initView]. */
abstract class BaseActivity<B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    private lateinit var mBinding: B

    fun getBinding(): B = mBinding

    /**
     * Goes through ViewModelProvider with this activity as owner, so every caller asking for the
     * same class gets one shared instance for the activity's life.
     */
    fun <T : ViewModel> getActivityScopeViewModel(cls: Class<T>): T = ViewModelProvider(this).get(cls)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)
}
