/*
 * Supplies a BreakRulesModel by passing a QueryBreakRulesModel from the provider through
 * QueryBreakRulesModule's bindQueryBreakRules, which returns its argument unchanged, then
 * null-checking the result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.BreakRulesModel;
import com.cysania.park.mvp.model.QueryBreakRulesModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QueryBreakRulesModelFactory implements Factory<BreakRulesModel> {
  private final QueryBreakRulesModule module;

  private final Provider<QueryBreakRulesModel> modelProvider;

  public QueryBreakRulesModelFactory(QueryBreakRulesModule module,
      Provider<QueryBreakRulesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static QueryBreakRulesModelFactory create(QueryBreakRulesModule module,
      Provider<QueryBreakRulesModel> modelProvider) {
    return new QueryBreakRulesModelFactory(module, modelProvider);
  }

  public static BreakRulesModel proxyProvideQueryBreakRulesModel(QueryBreakRulesModule instance,
      QueryBreakRulesModel model) {
    // Since bindQueryBreakRules is a pass-through, NullPointerException with this message comes
    // only from the provider returning null.
    return Preconditions.checkNotNull(instance.bindQueryBreakRules(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BreakRulesModel get() {
    // Reads the provider anew each time; the factory keeps only the module and provider from
    // construction.
    return proxyProvideQueryBreakRulesModel(module, modelProvider.get());
  }
}
