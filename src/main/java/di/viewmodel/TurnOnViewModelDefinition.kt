/*
 * Koin factory for TurnOnViewModel that resolves all three constructor arguments from the scope by
 * type, so values passed as injection parameters are ignored.
 */
package di.viewmodel

import com.zalveria.ykqzk.module.home_page.selector.turnon.TurnOnViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 开启界面ViewModel配置（Bundle取自作用域）
 */

object TurnOnViewModelDefinition: Function2<Scope, ParametersHolder, TurnOnViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = TurnOnViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )

}
