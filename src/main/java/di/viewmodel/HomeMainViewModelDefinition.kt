/*
 * Koin factory for HomeMainViewModel; both constructor arguments resolve from the scope by
 * declared type, and injection parameters go unused.
 */
package di.viewmodel

import com.zalveria.ykqzk.module.home_page.homemain.HomeMainViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 首页页主页ViewModel配置
 */

object HomeMainViewModelDefinition: Function2<Scope, ParametersHolder, HomeMainViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = HomeMainViewModel(scope.get(), scope.get())
}
