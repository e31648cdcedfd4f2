/*
 * Koin factory for HomeTabViewModel; its one constructor argument resolves from the scope by type,
 * and injection parameters go unused.
 */
package di.viewmodel

import com.zalveria.ykqzk.module.home.HomeTabViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 首页选项卡ViewModel配置
 */

object HomeTabViewModelDefinition : Function2<Scope, ParametersHolder, HomeTabViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = HomeTabViewModel(scope.get())
}
