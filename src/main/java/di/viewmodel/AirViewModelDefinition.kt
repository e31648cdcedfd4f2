/*
 * Koin factory for AirViewModel: both leading constructor arguments resolve from the scope by
 * declared type, while the Bundle must arrive as an injection parameter.
 */
package di.viewmodel

import android.os.Bundle
import com.zalveria.ykqzk.module.home_page.selector.air.AirViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 空调界面ViewModel配置
 */

object AirViewModelDefinition: Function2<Scope, ParametersHolder, AirViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = AirViewModel(
        scope.get(),
        scope.get(),
        holder.get<Bundle>()
    )
}
