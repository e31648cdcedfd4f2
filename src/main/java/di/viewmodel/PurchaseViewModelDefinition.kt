/*
 * Koin factory for PurchaseViewModel that resolves both constructor arguments from the scope by
 * their declared types, ignoring any injection parameters.
 */
package di.viewmodel

import com.zalveria.ykqzk.module.home_page.selector.purchase.PurchaseViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 购买界面ViewModel配置
 */

object PurchaseViewModelDefinition: Function2<Scope, ParametersHolder, PurchaseViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = PurchaseViewModel(scope.get(), scope.get())
}
