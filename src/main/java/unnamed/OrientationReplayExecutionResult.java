/*
 * Pairs an orientation mode with a replay result as one value. Modes match by reference and
 * results by Intrinsics.areEqual. The hash is mode hash times 31 plus result hash, so mode hash 3
 * and result hash 5 give 98. hashCode reads both fields, so both must be non-null.
 */
package unnamed;

public final class OrientationReplayExecutionResult {

    public final OrientationMode mode;      // 执行键1：模式

    public final ReplayResult result;       // 执行键2：结果



    public OrientationReplayExecutionResult(

            OrientationMode mode,

            ReplayResult result) {

        this.mode = mode;

        this.result = result;

    }



    @Override

    public final boolean equals(final Object other) {

        if (this == other) {

            return true; // 引用相等

        }

        if (!(other instanceof OrientationReplayExecutionResult)) {

            return false; // 类型不匹配

        }

        OrientationReplayExecutionResult that = (OrientationReplayExecutionResult) other;

        if (this.mode != that.mode) {

            return false; // 模式不同

        }

        if (!Intrinsics.areEqual(this.result, that.result)) {

            return false; // 结果不同

        }

        return true; // 全部相同

    }



    @Override

    public final int hashCode() {

        int hash = this.mode.hashCode(); // 模式哈希

        hash = hash * 31 + this.result.hashCode(); // 结果哈希

        return hash;

    }



    @Override

    public final String toString() {

        return "OrientationReplayExecutionResult(mode=" + this.mode + ", result=" + this.result + ")";

    }

}
