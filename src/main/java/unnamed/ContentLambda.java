/*
 * A single Function2 class holds seven composable bodies, one for each state 0 to 5 plus a
 * default, and the state field picks which one runs. Each body is called with a Composer and an
 * Integer of changed flags, and each returns Unit. Every branch first decides whether it may skip,
 * and if so calls skipToGroupEnd. Otherwise it renders from argument and handler, which each state
 * casts to different types. States 0 and 5 emit a reusable layout node themselves, while the
 * others delegate to another composable or function.
 */
package unnamed;

public final class ContentLambda implements Function2 {
    public final int state;
    public final Object argument;
    public final Object handler;

    /**
     * argument and handler must hold the types that the chosen state casts them to. A mismatch
     * fails with ClassCastException on the first invoke, not here.
     */
    public ContentLambda(int state, Object argument, Object handler) {
        this.state = state;
        this.argument = argument;
        this.handler = handler;
    }

    /**
     * Fixes state at 6, which no case label matches, so these instances always run the default
     * branch with the Function3 as handler and the ContentArgument as argument.
     */
    public ContentLambda(Function3 function, ContentArgument content) {
        this.state = 6;
        this.handler = function;
        this.argument = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        DefaultModifier modifier = DefaultModifier.INSTANCE;
        switch (this.state) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 2. Example: changed = 2 passes (0, false) and changed = 3 passes (1, true).
                if (composer.shouldExecute((changed & 1), ((changed & 3) != 2))) {
                    // Padding from the horizontal and vertical alignment values is applied to the
                    // default modifier first, and the result is then combined with the PaddingSpec
                    // held in argument.
                    Modifier2 combinedModifier = MutatorMutexRunner.combine(
                            PaddingUtils.applyPadding(modifier, Alignments.HORIZONTAL, Alignments.VERTICAL),
                            (PaddingSpec) this.argument);
                    Function3 content = (Function3) this.handler;

                    ThemeValue textStyle = ThemeHolder.TEXT_STYLE;
                    VerticalPlacement verticalPlacement = ContextKeys.VERTICAL_PLACEMENT;
                    ProvidedValues localProvider = ProvidedValuesFactory.create(
                            textStyle, verticalPlacement, composer, 54);

                    int currentKey = ComposerUtils.currentKey(composer);
                    CompositionLocalValues compositionLocals = composer.getCompositionLocalMap();
                    Modifier2 finalModifier = RuntimeHelpers.materialize(composer, combinedModifier);

                    // getClass() here only forces a null check on the holder and throws
                    // NullPointerException if it is null.
                    LayoutNodeHolder.NODE_CHECK.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;

                    // The node must be opened, then created while inserting or reused otherwise,
                    // before the setters below apply to it. endNode(true) closes it after the
                    // content has run.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AnimationUtils.set(ComposeNode.SET_VALUE, composer, localProvider);
                    AnimationUtils.set(ComposeNode.SET_LOCAL_MAP, composer, compositionLocals);
                    SnapshotPolicy keyHashSetter = ComposeNode.SNAPSHOT_POLICY;
                    // The key is written only on first insertion or when the next slot no longer
                    // holds currentKey, so a recomposition with an unchanged key skips the write.
                    if (composer.inserting || !Intrinsics.areEqual(
                            composer.nextSlot(), Integer.valueOf(currentKey))) {
                        FormatUtils.insertNode(currentKey, composer, currentKey, keyHashSetter);
                    }
                    AnimationUtils.set(ComposeNode.SET_MODIFIER, composer, finalModifier);

                    content.invoke(NoOpProvider.INSTANCE, composer, 6);

                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Unlike states 0, 2 and 5, this check skips only when the low two bits equal 2
                // and the composer reports skipping. Any other flags render the wrapper's content
                // with the scope.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentWrapper wrapper = (ContentWrapper) this.argument;
                    LayoutScope scope = (LayoutScope) this.handler;
                    wrapper.content.invoke(scope, composer, 0);
                }
                return unit;
            }

            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.shouldExecute((changed & 1), ((changed & 3) != 2))) {
                    Object holder = this.argument;
                    ComposableWrapper content = (ComposableWrapper) this.handler;
                    ScaffoldContent.render(holder, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ViewModelSource viewModelSource = (ViewModelSource) this.argument;
                    ComposableWrapper content = (ComposableWrapper) this.handler;
                    AndroidUtils.ViewModelHost(viewModelSource, content, composer, 0);
                }
                return unit;
            }

            case 4: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The LayoutScope comes from argument, and its params must be a
                // LayoutNodeDelegate, or the cast below fails.
                LayoutScope scopeContent = (LayoutScope) this.argument;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LayoutParams layoutParams = scopeContent.params;
                    layoutParams.getClass();
                    LayoutRenderer renderer = (LayoutRenderer) this.handler;
                    ((LayoutNodeDelegate) layoutParams).delegate.render(renderer, scopeContent, composer, 0);
                }
                return unit;
            }

            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.shouldExecute((changed & 1), ((changed & 3) != 2))) {
                    ComposableWrapper content = (ComposableWrapper) this.argument;
                    ContentScope contentScope = (ContentScope) this.handler;

                    // Builds a measure policy from the measure context key with the flag false. It
                    // then emits a node the same way state 0 does, but with the plain default
                    // modifier and no padding.
                    MeasurePolicy measurePolicy = MeasurePolicyHolder.createMeasurePolicy(
                            ContextKeys.MEASURE_CONTEXT, false);

                    int currentKey = ComposerUtils.currentKey(composer);
                    CompositionLocalValues compositionLocals = composer.getCompositionLocalMap();
                    Modifier2 finalModifier = RuntimeHelpers.materialize(composer, modifier);

                    LayoutNodeHolder.NODE_CHECK.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    AnimationUtils.set(ComposeNode.SET_VALUE, composer, measurePolicy);
                    AnimationUtils.set(ComposeNode.SET_LOCAL_MAP, composer, compositionLocals);
                    SnapshotPolicy keyHashSetter = ComposeNode.SNAPSHOT_POLICY;
                    if (composer.inserting || !Intrinsics.areEqual(
                            composer.nextSlot(), Integer.valueOf(currentKey))) {
                        FormatUtils.insertNode(currentKey, composer, currentKey, keyHashSetter);
                    }
                    AnimationUtils.set(ComposeNode.SET_MODIFIER, composer, finalModifier);

                    // The content receives the ContentScope from handler as its receiver.
                    content.invoke(contentScope, composer, 6);

                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Handles state 6 from the second constructor and any other value outside 0 to 5 by
            // calling the Function3 with the ContentArgument.
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.shouldExecute((changed & 1), ((changed & 3) != 2))) {
                    Function3 function = (Function3) this.handler;
                    ContentArgument arg = (ContentArgument) this.argument;
                    function.invoke(arg, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
