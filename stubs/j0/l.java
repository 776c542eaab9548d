// Stands for the lifecycle event enum (Lifecycle.Event) used in the x_2 annotation.
package j0;

public enum l {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
