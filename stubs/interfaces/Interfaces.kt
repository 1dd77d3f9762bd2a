/* Stand-ins for GreedyGame's listener of an ad's processing (it hears the template's result) and its error for an incomplete builder. */
package interfaces

import templates.TemplateCallback

interface AdListener : TemplateCallback

class BuilderException : RuntimeException("Need all the objects to build")
