/*
 * One supplier class whose caseIndex picks what supply() produces: fresh objects, shared
 * singletons, fixed constants, or serializer descriptors built on the spot. Several cases only
 * read a static field so that its class initializes, then return null or a constant; two cases
 * always throw. Any index outside 0 to 28, negatives included, yields an empty ConnectionSnapshot.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class ValueSupplier3 implements ConditionSupplier {
	public final int caseIndex;

	public ValueSupplier3(UnitMarker unused) {
		// The UnitMarker argument is ignored; this constructor always selects case 21, the
		// descriptor for kotlin.Unit.
		this.caseIndex = 21;
	}

	public ValueSupplier3(int caseIndex) {
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object supply() {
		switch (caseIndex) {
			case 0:
				return MiscHelpersKt.mutableStateOf(Boolean.FALSE);
			case 1:
				// reading the static forces the holder class to initialize
				Codec GLOBAL_MANAGER = GlobalSnapshotHolder.GLOBAL_MANAGER;
				return null;
			case 2:
				// Reading RuntimeFlags.DEFAULT triggers its class initialization before the
				// constant TRUE is returned.
				FlagHolder F = RuntimeFlags.DEFAULT;
				return Boolean.TRUE;
			case 3: return new FixedSize(48f);
			// Cases 4 to 8 and 18 hand out shared INSTANCE singletons, unlike the cases that
			// construct new objects.
			case 4: return StatusDefaults.INSTANCE;
			case 5: return ConnectionDefaults.INSTANCE;
			case 6: return PairingDefaults.INSTANCE;
			case 7: return DisplayDefaults.INSTANCE;
			case 8: return InputDefaults.INSTANCE;
			case 9:
				ConnectionResult[] values = ConnectionResult.values();
				// Names here replace the enum constant names by position; where elementOrNull
				// gives null, the constant's own name() is used instead.
				String[] entryNames = new String[] {
						"pairing_code_invalid",
						"pairing_code_expired",
						"pairing_code_claimed",
						"pairing_rate_limited",
						"pairing_rejected",
						"host_offline",
						"credential_removed",
						"credential_invalid",
						"protocol_mismatch",
						"lan_connection_rejected",
						"lan_connection_timeout",
						"client_limit_reached",
						"browser_unsupported",
						"host_not_ready",
						"signal_unavailable",
				};
				Annotation[][] uvarianceAnnotations = new Annotation[][] {
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
				};
				// The spec is sized to the enum's constant count and filled in declaration order,
				// one element per constant.
				EnumEntrySpec spec = new EnumEntrySpec("io.github.fenmevan.LanErrorCode", values.length);
				int i = 0;
				for (ConnectionResult entry : values) {
					int idx = i++;
					String customName = (String) ByteArrayUtils.elementOrNull(idx, entryNames);
					String string = customName != null ? customName : entry.name();
					spec.addElement(string, false);
					Annotation[] entryAnnotations = (Annotation[]) ByteArrayUtils.elementOrNull(idx, uvarianceAnnotations);
					if (entryAnnotations != null) for (Annotation annotation : entryAnnotations) {
						annotation.getClass();
						// attach the annotation to the element added last
						int currentIndex = spec.currentIndex;
						List[] elementAnnotations = spec.elementAnnotations;
						List list = elementAnnotations[currentIndex];
						if (list == null) {
							list = new ArrayList<>(1);
							elementAnnotations[spec.currentIndex] = list;
						}
						list.add(annotation);
					}
				}
				// The codec carries the spec built above as its descriptor, tying the chosen names
				// to the constants.
				EnumCodec enumDescriptor = new EnumCodec("io.github.fenmevan.LanErrorCode", values);
				enumDescriptor.descriptor = spec;
				return enumDescriptor;
			case 10:
				StaticLocal LocalActivityRetainedSavedStateRegistryOwner = DefaultCache.cache;
				return null;
			case 11:
				// Cases 11 and 15 always throw, naming the local that has no value.
				throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
			case 12:
				LocalKey LocalLifecycleOwner = LifecycleOwnerLocal.LOCAL;
				return null;
			case 13:
				LocalKey LocalSavedStateRegistryOwner = SavedStateOwnerLocal.LOCAL;
				return null;
			case 14:
				Codec UnitComposable = UnitLocal.KEY;
				return SharedKeys.EMPTY;
			case 15:
				throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
			case 16:
				LocalKey LocalViewModelStoreOwner = ViewModelStoreOwnerLocal.LOCAL;
				return null;
			case 17:
				Codec NonRestartableComposable = RestartableLocal.KEY;
				return Boolean.FALSE;
			case 18: return DefaultEntries.INSTANCE;
			// Cases 19, 22, 25, 26 and 28 build a new container, map, tracker, store or queue on
			// every call.
			case 19: return new StateContainer();
			case 20:
				InitializerRegistry initializerViewModelFactoryDsl = new InitializerRegistry(0);
				initializerViewModelFactoryDsl.register(ClassRefs.of(AppViewModel.class), new ObjectFactory(3));
				return initializerViewModelFactoryDsl.build();
			// Builds an object-kind descriptor for kotlin.Unit with no elements and empty
			// annotations; the name is not blank and the kind is not CLASS, so the fail calls are
			// not reached.
			case 21:
				KindTag enumEntry = KindTag.OBJECT;
				String serializerApi17 = "kotlin.Unit";
				kotlinx.serialization.descriptors.SerialDescriptor[] elements = new kotlinx.serialization.descriptors.SerialDescriptor[0];
				if (!StringUtils.isBlank(serializerApi17)) {
					if (enumEntry != KindTag.CLASS) {
						DescriptorBuilder builder = new DescriptorBuilder(serializerApi17);
						builder.annotations = EmptyListHolder.EMPTY;
						return new BuiltDescriptor(serializerApi17, enumEntry, builder.elementNames.size(), ByteArrayUtils.toList(elements), builder);
					}
					ErrorUtils.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
				} else ErrorUtils.fail("Blank serial names are prohibited");
				return null;
			case 22: return new HashMap();
			// Converts the monotonic nano clock to whole milliseconds, truncating: 5,000,999,999
			// ns gives 5000 ms, boxed as a Long.
			case 23: return System.nanoTime() / 1000000L;
			case 24: return ConnectionResult.Companion.serializer();
			case 25: return new RequestTracker();
			case 26: return new KeyedStore(new LinkedHashMap());
			case 27:
				Codec LocalOverscrollConfiguration = ModifierDefaults.DEFAULT;
				return null;
			case 28: return new EventQueue();
			default: return new ConnectionSnapshot(null, null, null);
		}
	}
}
