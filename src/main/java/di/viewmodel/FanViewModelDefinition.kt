/*
 * Koin factory for FanViewModel: the two scope lookups are typed by the constructor's parameters,
 * and the Bundle is taken from parameters supplied at injection.
 */
package di.viewmodel

import android.os.Bundle
import com.zalveria.ykqzk.module.home_page.selector.fan.FanViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 风扇界面ViewModel配置
 */

object FanViewModelDefinition: Function2<Scope, ParametersHolder, FanViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = FanViewModel(
        scope.get(),
        scope.get(),
        holder.get<Bundle>()
    )
}
