package di.viewmodel

import com.zalveria.ykqzk.module.home_page.describe.DescribeBuyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder as a_2

/**
 * 详细买ViewModel配置
 */

object DescribeBuyViewModelDefinition: Function2<Scope, a_2, DescribeBuyViewModel> {
    /**
     * Both arguments are resolved from the scope by type; holder is ignored for this screen.
     */
    override fun invoke(scope: Scope, holder: a_2) = DescribeBuyViewModel(scope.get(), scope.get())
}
