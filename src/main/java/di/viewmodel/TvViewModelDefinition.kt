/*
 * Koin factory for TvViewModel: the first two arguments resolve from the scope by declared type,
 * and the Bundle comes from the injection parameters.
 */
package di.viewmodel

import android.os.Bundle
import com.zalveria.ykqzk.module.home_page.selector.tv.TvViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 电视界面ViewModel配置
 */

object TvViewModelDefinition: Function2<Scope, ParametersHolder, TvViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = TvViewModel(
        scope.get(),
        scope.get(),
        holder.get<Bundle>()
    )
}
