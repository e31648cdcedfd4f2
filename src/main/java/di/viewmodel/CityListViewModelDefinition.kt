/*
 * Koin factory for CityListViewModel that resolves both constructor arguments from the scope by
 * declared type and ignores injection parameters.
 */
package di.viewmodel

import com.zalveria.ykqzk.module.home_page.city.CityListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 城市列表ViewModel配置
 */

object CityListViewModelDefinition: Function2<Scope, ParametersHolder, CityListViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = CityListViewModel(scope.get(), scope.get())
}
