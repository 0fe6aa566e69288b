/*
 * Builder callback for a kotlinx.serialization sealed-class descriptor, in two variants sharing
 * one holder. Variant 0 describes the outer class with a string type element and a contextual
 * value element. Variant 1 fills that value descriptor with one element per entry of
 * holder.serializers.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements Converter
{
    public final int variant;

    public final SerialDescriptorHolder holder;

    public SealedDescriptorBuilder(SerialDescriptorHolder descriptor, int index)
    {
        this.variant = index;
        this.holder = descriptor;
    }

    @Override
    public final Object invoke(Object p1)
    {
        int i = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        SerialDescriptorHolder holder = this.holder;
        switch (i)
        {
            case 0:
            {
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) p1;
                ClassSerialDescriptorBuilder.element(buildClassSerialDescriptor, "type", StringSerializer.descriptor);
                // For a base serial name Shape the inner descriptor is named
                // kotlinx.serialization.Sealed<Shape>.
                String serialName = "kotlinx.serialization.Sealed<" + holder.baseClass.getSerialName() + ">";
                SerialAnnotation[] serialAnnotationArr = new SerialAnnotation[0];
                SealedDescriptorBuilder elements = new SealedDescriptorBuilder(holder, 1);
                ClassSerialDescriptorBuilder.element(buildClassSerialDescriptor, "value", CommonHelpers.buildSerialDescriptor(serialName, SerialKind.CONTEXTUAL, serialAnnotationArr, elements));
                List list = holder.annotations;
                buildClassSerialDescriptor.annotations = list;
                return unit;
            }
            default:
            {
                ClassSerialDescriptorBuilder buildClassSerialDescriptor2 = (ClassSerialDescriptorBuilder) p1;
                // Element names are the map keys and follow the map's iteration order; every
                // variant other than 0 takes this branch.
                for (Map.Entry entry : (Set<Map.Entry>) holder.serializers.entrySet())
                {
                    ClassSerialDescriptorBuilder.element(buildClassSerialDescriptor2, (String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                return unit;
            }
        }
    }
}
