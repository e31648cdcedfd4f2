/*
 * Koin factory for ProjectorViewModel: two arguments resolve from the scope by declared type and
 * the Bundle from injection parameters, so callers must pass one.
 */
package di.viewmodel

import android.os.Bundle
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 投影仪界面ViewModel配置
 */

object ProjectorViewModelDefinition : Function2<Scope, ParametersHolder, ProjectorViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = ProjectorViewModel(
        scope.get(),
        scope.get(),
        holder.get<Bundle>()
    )

}
