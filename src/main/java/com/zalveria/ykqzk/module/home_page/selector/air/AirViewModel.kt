/*
 * Holds the air conditioner page's state as LiveData for data binding: power, mode, temperature,
 * speed, swing, timer and the reconnect countdown. The brand and usable values are read once from
 * the arguments bundle. The defaults start powered off at 23 degrees, with the power text set to
 * off.
 */
package com.zalveria.ykqzk.module.home_page.selector.air

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

/**
 * A missing brand key yields null and a missing usable key yields false, so the page then starts
 * powered off.
 */
class AirViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * 进入当前页面所属品牌
     */
    val brand = bundle.getString("brand")

    /**
     * 是否可用
     */
    val usable = bundle.getBoolean("usable")

    /**
     * 是否开机
     */
    val isPowerOn = MutableLiveData(false)

    /**
     * 当前的模式
     */
    val modeIndex = MutableLiveData(1)

    /**
     * 当前温度
     */
    val temp = MutableLiveData<Int>(23)

    /**
     * 用电量
     */
    val time = MutableLiveData<Double>(0.0)

    val selectedIndex = MutableLiveData<Int>(0)

    /**
     * 是否摆动中
     */
    val star = MutableLiveData(false)

    /**
     * 是否定时
     */
    val timerStates = MutableLiveData(false)

    /**
     * 电源状态文本
     */
    val power = MutableLiveData<String>("关")

    val selectPosition = MutableLiveData<Int>(0)
    /**
     * 速度档位
     */
    val speedLevel = MutableLiveData<Int>(3)
    /**
     * Starts at the same value as speedLevel, 3.
     */
    val lastSpeedLevel = MutableLiveData<Int>(3)
    /**
     * 速度选项
     */
    val speedOptions = mutableListOf<String>("自动", "低速", "中速", "高速")

    val swingIndex = MutableLiveData<Int>(0)


    /**
     * 模式文本
     */
    val modeName =  MutableLiveData<String>("制冷")

    /**
     * 模式选项
     */
    val modeOptions = mutableListOf<String>("制冷", "通风", "制热", "除湿")

    /**
     * 重连弹窗倒计时的起始秒数与当前秒数
     */
    val countDownTotal = MutableLiveData(3)
    val countDown = MutableLiveData(3)


}
