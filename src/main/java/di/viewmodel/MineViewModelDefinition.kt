/*
 * Koin factory for MineViewModel that resolves both constructor arguments from the scope by
 * declared type and ignores injection parameters.
 */
package di.viewmodel

import com.zalveria.ykqzk.module.mine.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 我的界面ViewModel配置
 */

object MineViewModelDefinition: Function2<Scope, ParametersHolder, MineViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = MineViewModel(scope.get(), scope.get())
}
