package di.viewmodel

import android.os.Bundle
import com.zalveria.ykqzk.module.home_page.selector.air.AirViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * 空调界面ViewModel配置
 */

object AirViewModelDefinition: Function2<Scope, a_2, AirViewModel> {
    /**
     * The first two arguments come from the scope; the Bundle is read from holder.
     */
    override fun invoke(scope: Scope, holder: a_2) = AirViewModel(
        scope.get(),
        scope.get(),
        holder.get<Bundle>()
    )
}
