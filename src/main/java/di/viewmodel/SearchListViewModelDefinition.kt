/*
 * Koin factory for SearchListViewModel: the first two arguments come from scope lookups typed by
 * the constructor, and the Bundle from injection parameters.
 */
package di.viewmodel

import android.os.Bundle
import com.zalveria.ykqzk.module.home_page.selector.search.SearchListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * 搜索界面ViewModel配置
 */

object SearchListViewModelDefinition: Function2<Scope, ParametersHolder, SearchListViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = SearchListViewModel(scope.get(), scope.get(), holder.get<Bundle>())
}
