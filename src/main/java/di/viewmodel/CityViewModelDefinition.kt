/*
 * Koin factory for CityViewModel; its one constructor argument resolves from the scope by type,
 * and injection parameters go unused.
 */
package di.viewmodel

import com.zalveria.ykqzk.module.home_page.city.CityViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 城市界面ViewModel配置
 */

object CityViewModelDefinition: Function2<Scope, ParametersHolder, CityViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = CityViewModel(scope.get())
}
