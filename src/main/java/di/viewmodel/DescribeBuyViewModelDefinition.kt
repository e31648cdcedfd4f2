/*
 * Koin factory for DescribeBuyViewModel that resolves both constructor arguments from the scope by
 * their declared types, ignoring any injection parameters.
 */
package di.viewmodel

import com.zalveria.ykqzk.module.home_page.describe.DescribeBuyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 详细买ViewModel配置
 */

object DescribeBuyViewModelDefinition: Function2<Scope, ParametersHolder, DescribeBuyViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = DescribeBuyViewModel(scope.get(), scope.get())
}
